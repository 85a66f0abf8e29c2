package com.evvavan.ballmaze;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AdMobProvider;
import unnamed.AdProviderRegistry;
import unnamed.BasicStageSet;
import unnamed.ImageWorker;
import unnamed.StageSetHolder;

/**
 * App start: starts the launcher from the manifest with MainApplication, lets the main looper
 * settle and prints what the screen shows. Run as StartApp (README "Start"), drawn with native
 * graphics, it also saves the screen as target/screen.png (drawer open, as on a first run) and
 * target/screen-levels.png (drawer closed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest
{
	@Test
	public void launcherShowsToolbarDrawerAndLevelSelect() throws Exception
	{
		SinglePlayerLevelSelectActivity activity = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup().get();
		settle(activity.getWindow().getDecorView());

		assertTrue(activity.getApplication() instanceof MainApplication);
		assertTrue(StageSetHolder.current instanceof BasicStageSet);
		assertTrue(AdProviderRegistry.getProvider() instanceof AdMobProvider);

		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
		assertTrue(toolbar.isShown());
		assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
		System.out.println("toolbar title: " + toolbar.getTitle());
		assertEquals(activity.getString(R.string.app_name), String.valueOf(toolbar.getTitle()));

		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		List<String> items = texts(activity.findViewById(R.id.navdrawer_items_list), new ArrayList<String>());
		System.out.println("drawer items: " + items);
		assertEquals(7, items.size());
		assertEquals(activity.getString(R.string.mode_standard), items.get(0));
		assertEquals(activity.getString(R.string.menu_settings), items.get(6));
		System.out.println("visible texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
		save(activity.getWindow().getDecorView(), "target/screen.png");

		drawer.closeDrawers();
		settle(activity.getWindow().getDecorView());
		assertFalse(drawer.isDrawerVisible(GravityCompat.START));
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertTrue(pager.isShown());
		assertTrue(pager.getAdapter().getCount() > 0);
		System.out.println("level select: " + pager.getAdapter().getCount() + " stages, first \""
				+ pager.getAdapter().getPageTitle(0) + "\"");
		System.out.println("visible texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
		save(activity.getWindow().getDecorView(), "target/screen-levels.png");
	}

	/**
	 * Lets the main looper settle: runs its tasks, waits for the level previews loading on
	 * ImageWorker's pool, and draws a frame now and then, as the screen would, so that scrolling
	 * views (the drawer's slide) move on.
	 */
	static void settle(View root) throws InterruptedException
	{
		ThreadPoolExecutor previews = (ThreadPoolExecutor) ImageWorker.EXECUTOR;
		for (int frame = 0; frame < 300; frame++)
		{
			root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			boolean loading = previews.getActiveCount() > 0 || !previews.getQueue().isEmpty();
			if (!loading && frame >= 10 && ShadowLooper.shadowMainLooper().isIdle())
				return;
			if (loading)
				Thread.sleep(10);
		}
	}

	/** The texts of the TextViews on screen under view, in layout order. */
	private static List<String> texts(View view, List<String> out)
	{
		if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
				&& ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), out);
		return out;
	}

	private static void save(View root, String path) throws IOException
	{
		// Legacy graphics (the test suite's mode) draws nothing into a bitmap.
		if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE)
			return;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File(path);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved: " + file.getAbsolutePath());
	}
}
