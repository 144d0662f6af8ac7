/*
 * Robolectric tests that launch Mainmenu through the manifest's launcher entry, advance the
 * engine's frames and feed it touches and Back key presses. They then check sprite positions, tile
 * indexes and scales, the current child scene, the started intents and the toasts. The engine's
 * frames are Handler callbacks on the main looper, so each step advances time with run(), and
 * launch() idles 2.5 s so the splash has already gone. touch() and tap() reach the scene through
 * the surface view, and button() reads the scene's children by index. is_sound_on is static, so
 * @Before sets it back to true for each test.
 */
package com.lorrorex.candyclash.blast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainmenuTest {
	// Button centres in camera coordinates.
	static final float[] PLAY = {400, 310}, SOUND = {339, 347}, ABOUT = {485, 347}, CONTACT = {273, 358},
			EXIT = {280, 278}, RATE = {405, 278}, NO = {533, 278}, EMPTY = {60, 60};
	/**
	 * The toast text the menu is expected to show when no activity resolves an intent.
	 */
	static final String NO_APP = "No application is found";

	Application app = RuntimeEnvironment.getApplication();
	ActivityController<Mainmenu> controller;
	Mainmenu menu;

	@Before
	public void soundOn() {
		Mainmenu.is_sound_on = true;
	}

	/** Starts the manifest's launcher entry as a launcher does. */
	void start() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// get(0) takes the first launcher match and throws if the package declares none.
		String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
		// setup() runs create, start, postCreate, resume and visible, so the engine is already
		// running when this returns.
		controller = Robolectric.buildActivity(Mainmenu.class, main.setClassName(app, name)).setup();
		menu = controller.get();
	}

	void launch() {
		start();
		// 2500 ms is enough for the splash to leave: at 1000 ms it still covers the menu, and by
		// 2500 ms it has moved off (first test).
		run(2500);
	}

	static void run(long millis) {
		// idleFor runs every callback that falls due in that span, including each frame the engine
		// posts again while it runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	FrameLayout layout() {
		// The activity's FrameLayout holds the surface view at index 0 and the AdView at index 1.
		return (FrameLayout) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Touches the surface view at a point of the 800x480 camera. */
	void touch(int action, float[] at) {
		View view = layout().getChildAt(0);
		// Camera points are scaled to view pixels here and scaled back by the engine's onTouch, so
		// on a 1600-wide view x 400 becomes 800 and returns as 400.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] * view.getWidth() / 800, at[1] * view.getHeight() / 480, 0));
	}

	void tap(float[] at) {
		touch(MotionEvent.ACTION_DOWN, at);
		touch(MotionEvent.ACTION_UP, at);
	}

	void back() {
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	AnimatedSprite button(int child) {
		// Index 0 is Play, 1 the sound toggle, 2 About and 3 a falling face, following the order
		// in which the tests use them.
		return (AnimatedSprite) menu.scene.getChild(child);
	}

	float clickVolume() throws Exception {
		// The field is private, so it is read by reflection; a volume of 0 means muted and 1 means
		// sound on.
		Field click = Mainmenu.class.getDeclaredField("sound_btn_click");
		click.setAccessible(true);
		return ((Sound) click.get(menu)).getVolume();
	}

	Intent started() {
		// Each call takes the oldest intent not yet read and gives null when none is left, so one
		// start is consumed per call.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startsFromTheLauncherAndBringsInTheMenuAfterTheSplash() {
		start();
		run(1000);
		assertNotNull("splash", menu.scene.getChildScene());
		// Until the splash leaves, the Play button waits above the view at y -220.
		assertEquals("menu holds still under the splash", -220, button(0).getY(), 0.01);
		run(1500);
		// The splash has slid left by its own full width and its child scene has been cleared.
		assertEquals(-menu.splash.getWidth(), menu.splash.getX(), 0.01);
		assertNull(menu.scene.getChildScene());
		assertEquals(200, button(0).getY(), 0.01);
		assertEquals(290, button(1).getX(), 0.01);
		assertEquals(436, button(2).getX(), 0.01);
		assertEquals("size read from the asset", 230, button(0).getWidth(), 0);
		View ad = layout().getChildAt(1);
		assertTrue(ad instanceof AdView);
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
	}

	@Test
	public void facesLandOnTheStandAndBounceBackUp() {
		launch();
		AnimatedSprite face = button(3);
		float lowest = face.getY();
		boolean landed = false, tilesPlayed = false;
		// Steps 20 ms at a time for at most 6 s and stops once the face has shown tile 1 after
		// landing and risen 20 above its lowest point; y grows downward, so the lowest point is
		// the largest y.
		for(int i = 0; i < 300 && !(tilesPlayed && face.getY() < lowest - 20); i++) {
			run(20);
			lowest = Math.max(lowest, face.getY());
			landed |= face.getY() + face.getHeight() > 443;
			tilesPlayed |= landed && face.getCurrentTileIndex() == 1;
		}
		assertTrue("face reached the stand", landed);
		assertTrue("face went back up", face.getY() < lowest - 20);
		assertTrue("face played its second tile", tilesPlayed);
	}

	@Test
	public void playPressesShrinksAndOpensTheLevelScreen() {
		launch();
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals(1, button(0).getCurrentTileIndex());
		run(300);
		// While Play is held its pulse stops and its scale stays at exactly 1.
		assertEquals("pulse stopped", 1, button(0).getScaleX(), 0);
		touch(MotionEvent.ACTION_UP, PLAY);
		run(400);
		// After about 0.4 s of a 0.5 s shrink from 1 to 0.65, the scale is 1 - 0.35 * 0.4 / 0.5 =
		// 0.72.
		assertEquals("shrinking to 0.65 over 0.5 s", 0.72f, button(0).getScaleX(), 0.03);
		// The level screen starts only once the shrink has finished, so nothing has started yet at
		// 0.4 s and it has started by 0.6 s.
		assertNull(started());
		run(200);
		assertEquals(select_level.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void releaseAwayFromTheButtonsPutsTheTilesBackAndRestartsThePulse() {
		launch();
		touch(MotionEvent.ACTION_DOWN, PLAY);
		touch(MotionEvent.ACTION_DOWN, ABOUT);
		touch(MotionEvent.ACTION_UP, EMPTY);
		assertEquals(0, button(0).getCurrentTileIndex());
		assertEquals(0, button(2).getCurrentTileIndex());
		run(100);
		assertTrue("pulse restarted", button(0).getScaleX() < 1);
		assertNull(started());
		assertNull(menu.scene.getChildScene());
	}

	@Test
	public void soundTogglesAndTheChoiceOutlivesTheActivity() throws Exception {
		launch();
		tap(SOUND);
		assertFalse(Mainmenu.is_sound_on);
		assertEquals(1, button(1).getCurrentTileIndex());
		assertEquals(0, clickVolume(), 0);
		// A fresh activity reads the static flag, so the muted choice carries over.
		launch();
		assertEquals(1, button(1).getCurrentTileIndex());
		assertEquals(0, clickVolume(), 0);
		tap(SOUND);
		assertTrue(Mainmenu.is_sound_on);
		assertEquals(0, button(1).getCurrentTileIndex());
		assertEquals(1, clickVolume(), 0);
		Mainmenu.is_sound_on = false;
		// Setting the flag directly and then pausing and resuming shows that onResume reapplies
		// the tile and the volume.
		controller.pause().resume();
		assertEquals("onResume follows the flag", 1, button(1).getCurrentTileIndex());
		assertEquals(0, clickVolume(), 0);
	}

	@Test
	public void aboutOpensTheOverlayAndFreezesTheMenu() {
		launch();
		tap(ABOUT);
		assertSame(menu.childscene, menu.scene.getChildScene());
		AnimatedSprite contact = (AnimatedSprite) menu.childscene.getChild(1);
		// The overlay's contact button shows tile 1 after 210 ms and tile 0 again after 410 ms.
		run(210);
		assertEquals(1, contact.getCurrentTileIndex());
		run(200);
		assertEquals(0, contact.getCurrentTileIndex());
		float faceY = button(3).getY();
		run(500);
		// The face keeps its y while the overlay is open, so the menu's updates have stopped.
		assertEquals(faceY, button(3).getY(), 0);
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals(0, button(0).getCurrentTileIndex());
	}

	@Test
	public void contactSendsAnEmailOrSaysNoAppAndClosesTheOverlay() {
		launch();
		tap(ABOUT);
		tap(CONTACT);
		// The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
		Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] {"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertNull(menu.scene.getChildScene());
		back();
		assertNotNull("back after the overlay closed opens the exit dialog", menu.scene.getChildScene());
		tap(NO);

		// From here on, Robolectric throws ActivityNotFoundException for intents that no activity
		// resolves, which makes the menu show the NO_APP toast.
		shadowOf(app).checkActivities(true);
		tap(ABOUT);
		tap(CONTACT);
		assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
		assertNull(menu.scene.getChildScene());
	}

	@Test
	public void backClosesTheOverlayOrElseOpensTheExitDialog() {
		launch();
		tap(ABOUT);
		back();
		assertNull(menu.scene.getChildScene());
		back();
		assertNotNull(menu.scene.getChildScene());
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals("the dialog takes the touches", 0, button(0).getCurrentTileIndex());
	}

	@Test
	public void exitDialogExitsRatesOrCloses() {
		launch();
		back();
		tap(NO);
		assertNull(menu.scene.getChildScene());
		assertFalse(menu.isFinishing());
		back();
		tap(RATE);
		// Rate both opens the store page and finishes the menu.
		assertEquals("market://details?id=com.blast.candy.free.game", started().getDataString());
		assertTrue(menu.isFinishing());

		shadowOf(app).checkActivities(true);
		// A new activity is launched because the previous one is finishing.
		launch();
		back();
		tap(RATE);
		assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
		launch();
		back();
		tap(EXIT);
		assertTrue(menu.isFinishing());
	}
}
