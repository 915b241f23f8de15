/*
 * Runs a network request in up to two attempts: a non-degraded one when the request's domain is
 * enabled in NetConfig, then a degraded one if the first fails or returns no data. execute picks
 * each attempt's DegradeMode from request.strategy and splits the timeout between attempts;
 * doRequest stamps mode and timeout on the request before HttpExecutor runs it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;

import unnamed.NetRequest.DegradeMode;

public final class RequestExecutor {

	public static RequestExecutor mInstance;

	/**
	 * Only building the instance calls NetConfig.init; the static methods read NetConfig without
	 * initializing it.
	 */
	public RequestExecutor() {
        NetConfig.init();
	}

	/**
	 * 优先走不降级的访问，失败后降级访问。
	 */
	public static NetResponse execute(NetRequest request) throws RequestException {
        boolean useCache = request.useCache;
        checkUrl(request);
		request.setMode(useCache ? 2 : 1);
		NetResponse response = null;
		// 域名可用时先尝试不降级访问；之后表示该次访问是否出错
		boolean isFromCache = shouldUseDomain(request);
		long fixExecuteTime = 0;
		if (isFromCache) {
            checkUrl(request);
			// Whether a degraded retry may follow a failure: yes when the domain check fails or
			// throws, otherwise only when the URL differs from the original, strategy is not 5 and
			// NetConfig.retryEnabled is set.
			boolean switchRefer2;
			try {
                if (shouldUseDomain(request)) {
                    String srcUrl = request.getOriginalUrl();
                    switchRefer2 = !request.getUrl().equals(srcUrl)
                            && (5 != request.strategy)
                            && NetConfig.retryEnabled;
                } else {
                    switchRefer2 = true;
                }
			} catch (Throwable ex) {
                switchRefer2 = true;
			}
			try {
                fixExecuteTime = SystemClock.elapsedRealtime();
				DegradeMode fixDegradeMode = DegradeMode.FIRST_NONDEGRADE;
				// With no retry allowed, this attempt is the only one, so it must never degrade.
				if (request.strategy == 4) {
					fixDegradeMode = DegradeMode.FIX_NONDEGRADE;
				} else if (request.strategy == 5) {
					fixDegradeMode = DegradeMode.NEVER_GRADE;
				} else if (!switchRefer2) {
					fixDegradeMode = DegradeMode.NEVER_GRADE;
				}

                int retryTimeout = 5000;
				try {
                    checkUrl(request);
					retryTimeout = request.timeout;
					// When a retry will follow, this attempt's timeout is capped at
					// NetConfig.maxTimeoutMs so time is left for the fallback.
					if ((4 != request.strategy) && (5 != request.strategy)
							&& (retryTimeout >= NetConfig.maxTimeoutMs)
							&& switchRefer2) {
						retryTimeout = NetConfig.maxTimeoutMs;
                    }
				} catch (Throwable ex) {
					retryTimeout = 5000;
				}

                response = doRequest(request, fixDegradeMode, retryTimeout);
                isFromCache = false;
			} catch (RequestException tex) {
				// Error 21 under strategy 2, or any error with no retry allowed, propagates at
				// once instead of falling back.
				if (tex.errorCode == 21 && request.strategy == 2) {
					throw tex;
				}
				if (!switchRefer2) {
                    throw tex;
                }
                isFromCache = true;
			}
		} 
		if (response != null && response.data != null && response.data.length > 0) {
            return response;
        }
		try {
			DegradeMode degradeMode;
			if (request.strategy == 4) {
                // BYERROR modes mark a fallback after a thrown failure; ONLY modes are used when
                // the first attempt was skipped or returned empty data.
                degradeMode = isFromCache ? DegradeMode.FIX_DEGRADE_BYERROR : DegradeMode.FIX_DEGRADE_ONLY;
			} else {
                degradeMode = isFromCache ? DegradeMode.DEGRADE_BYERROR : DegradeMode.DEGRADE_ONLY;
            }

            int retryTimeout = 5000;
			try {
                checkUrl(request);
				long costExecute = 0;
				if (fixExecuteTime != 0) {
					costExecute = SystemClock.elapsedRealtime() - fixExecuteTime;
                }

				retryTimeout = request.timeout;
				if ((4 == request.strategy) || (5 == request.strategy)) {
					retryTimeout = request.timeout;
				} else if (costExecute < request.timeout) {
					retryTimeout = (int) (request.timeout - costExecute);
					if (retryTimeout < 1000) {
						retryTimeout = Math.min(1000, request.timeout);
					}
				} else {
					retryTimeout = Math.min(1000, request.timeout);
				}
			} catch (Throwable ex) {
			}
            response = doRequest(request, degradeMode, retryTimeout);
			return response;
		} catch (RequestException tex) {
			throw tex;
		}
	}

	public static void checkUrl(NetRequest request) throws RequestException {
        if (request.getUrl() == null || "".equals(request.getUrl())) {
            throw new RequestException("request url is empty");
        }
    }

	/**
	 * 原始url为空时返回false，解析失败时返回true，否则按域名（或url的host）判断是否可用。
	 */
	public static boolean shouldUseDomain(NetRequest request) throws RequestException {
        checkUrl(request);
		try {
            String srcUrl = request.getOriginalUrl();
			if (TextUtils.isEmpty(srcUrl)) {
                return false;
            }
            String host = new URL(srcUrl).getHost();
            // The domain set on the request wins over the URL's host as the key for the
            // availability check.
            return NetConfig.isDomainEnabled(TextUtils.isEmpty(request.getDomain()) ? host : request.getDomain());
		} catch (Throwable ex) {
			return true;
		}
	}

	/**
	 * 设置降级模式和超时后执行请求。
	 */
	public static NetResponse doRequest(NetRequest request, DegradeMode degradeMode,
			int timeout) throws RequestException {
		try {
            checkUrl(request);

			request.degradeMode = degradeMode;
			request.retryTimeout = timeout;

			return new HttpExecutor().execute(request);
		} catch (RequestException tex) {
			throw tex;
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new RequestException("未知的错误");
		}
	}

	public static RequestExecutor getInstance() {
		if (mInstance == null) {
			mInstance = new RequestExecutor();
		}
		return mInstance;
	}
}
