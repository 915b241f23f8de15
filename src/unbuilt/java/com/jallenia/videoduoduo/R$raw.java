package com.jallenia.videoduoduo;

/**
 * Holds no raw resource identifiers; only a public no-argument constructor exists.
 */
public final class R$raw {
    public R$raw() {
    }
}
