package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvavan.ballmaze.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the screens' shell as a user does: starts a screen, picks drawer items, taps the toolbar
 * and answers dialogs.
 */
public final class ShellDriver
{
	private ShellDriver()
	{
	}

	public static <T extends Activity> T start(Class<T> activityClass)
	{
		return start(activityClass, null);
	}

	static <T extends Activity> T start(Class<T> activityClass, Intent intent)
	{
		T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		settle();
		return activity;
	}

	/** Runs what is posted, the drawer's delays and animations included. */
	static void settle()
	{
		for (int i = 0; i < 20; i++)
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	/** Settles while drawing the screen now and then, as a device does, so that the drawer slides. */
	static void settle(Activity activity)
	{
		View screen = activity.getWindow().getDecorView();
		for (int i = 0; i < 10; i++)
		{
			screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
	}

	/** The drawer's entries in order, a divider as "|". */
	static List<String> drawerItems(Activity activity)
	{
		ViewGroup list = (ViewGroup) activity.findViewById(R.id.navdrawer_items_list);
		List<String> items = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
		{
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.title);
			items.add(title != null ? title.getText().toString() : "|");
		}
		return items;
	}

	/** Taps the drawer entry titled with the string. */
	public static void pick(Activity activity, int titleRes)
	{
		ViewGroup list = (ViewGroup) activity.findViewById(R.id.navdrawer_items_list);
		for (int i = 0; i < list.getChildCount(); i++)
		{
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.title);
			if (title != null && title.getText().toString().equals(activity.getString(titleRes)))
			{
				list.getChildAt(i).performClick();
				settle();
				return;
			}
		}
		throw new AssertionError("no drawer entry " + activity.getString(titleRes));
	}

	/** Picks an item of the toolbar's menu. */
	static void menu(Activity activity, int id)
	{
		((AppCompatActivity) activity).supportInvalidateOptionsMenu();
		settle();
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
		assertTrue("menu item", toolbar.getMenu().performIdentifierAction(id, 0));
		settle();
	}

	/** The title of the toolbar's menu item. */
	static CharSequence menuTitle(Activity activity, int id)
	{
		((AppCompatActivity) activity).supportInvalidateOptionsMenu();
		settle();
		return ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu().findItem(id).getTitle();
	}

	/** The dialog on screen. */
	static Dialog dialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull("a dialog", dialog);
		assertTrue("dialog shown", dialog.isShowing());
		return dialog;
	}

	/** Taps a button (android.R.id.button1 is the positive one) of the dialog on screen. */
	static void answer(int button)
	{
		View view = dialog().findViewById(button);
		assertTrue("button shown", view.isShown());
		view.performClick();
		settle();
	}
}
