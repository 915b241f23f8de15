/*
 * Checked-change listener bound to a SuperTextView; on a change it reads a static field and checks
 * that the stored view is non-null, ignoring the button and the new state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.allen.library.SuperTextView;

import java.util.Objects;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final SuperTextView textView;

  public CheckedListener(SuperTextView superTextView) {
    this.textView = superTextView;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SuperTextView superTextView = this.textView;
    int i = SuperTextView.BxZw;
    // Throws NullPointerException if the listener was built with a null view.
    Objects.requireNonNull(superTextView);
  }
}
