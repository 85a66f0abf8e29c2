package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

/**
 * Makes the views of a TextSwitcher by inflating one layout, whose root must be a TextView.
 */
public final class TextFactory implements ViewSwitcher.ViewFactory {
  private final LayoutInflater inflater;
  private final int layoutRes;

  public TextFactory(Context context, int layoutRes) {
    this(LayoutInflater.from(context), layoutRes);
  }

  public TextFactory(LayoutInflater inflater, int layoutRes) {
    this.inflater = inflater;
    this.layoutRes = layoutRes;
  }

  /**
   * Inflated without a parent; the switcher adds the view with its own layout params.
   */
  @Override public final View makeView() {
    return inflater.inflate(layoutRes, null);
  }
}
