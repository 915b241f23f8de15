/*
 * String callback that shows the received text through ToastHelper.
 */
package unnamed

object StringActionLambda : (String) -> Unit {
  override fun invoke(it: String) {
    ToastHelper.show(it)
  }
}
