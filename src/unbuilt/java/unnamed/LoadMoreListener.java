/*
 * Callback invoked with the LoadMoreLayout when it asks for more content.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LoadMoreListener {
    void onLoadMore(@NonNull LoadMoreLayout loader);
}
