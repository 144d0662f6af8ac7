/*
 * Main menu activity for an AndEngine game. It builds an 800x480 landscape scene with a play
 * button that drops in, sound and about buttons that slide in, and six faces that fall under Box2D
 * gravity and are pushed back up when they reach an invisible floor. onLoadResources runs before
 * onLoadScene and fills the shared region fields that the scene-building code and later touch
 * handlers read. The splash, the about panel and the exit dialog are each shown as a modal child
 * scene of the one main scene, and is_child_scene_open tells the back key whether to close the
 * about panel or open the exit dialog. A banner is layered over the render surface, and an
 * interstitial shown on a back press runs the same close-or-exit choice when it is dismissed.
 */
package com.lorrorex.candyclash.blast;

import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

/**
 * The activity is also the main scene's touch listener, so onSceneTouchEvent receives touch events
 * that reach the main scene.
 */
public class Mainmenu extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Scene scene;
	

	/**
	 * Static, so the sound choice outlives this activity instance for as long as the process
	 * lives; onResume and onLoadScene read it back into the button tile and the click volume.
	 */
	static boolean is_sound_on=true;
	
	
	private BitmapTextureAtlas Background_Atls,splash_Atls;
	private TextureRegion Background_Rgn,splash_Rgn;
	private BitmapTextureAtlas Face_Atls;
	/**
	 * onLoadResources fills indexes 0 to 2: 0 is the sound button image, 1 the about button, 2 the
	 * play button.
	 */
	private TiledTextureRegion[] btn_Rgn = new TiledTextureRegion[4];
	private AnimatedSprite btn_play = null,btn_sound = null,btn_credit;
	private TiledTextureRegion[] faces_Rgn = new TiledTextureRegion[3];
	/**
	 * Holds the six falling faces; slot i here belongs with slot i in faces_body, and addfaces
	 * fills both in call order.
	 */
	private AnimatedSprite[] faces_sprt = new AnimatedSprite[6];
	private Sprite stand1_sprt;
	private TextureRegion stand1_Rgn,title_Rgn;
	private PhysicsWorld mPhysicsWorld;
	private BitmapTextureAtlas title_Atls,contectus_Atls,btn_Atls;
	Sprite about_sprt;
	private TiledTextureRegion contectus_Rgn;
	private TextureRegion about_Rgn,childboard_Rgn;
	private TiledTextureRegion[] abtn_child_board_rgn=new TiledTextureRegion[3];
	private AnimatedSprite abtn_exit_sprt,abtn_rate_sprt,abtn_no_sprt,contectus_sprt;
	/**
	 * True only while the about panel is shown; onBackPressed uses it to choose between closing
	 * that panel and opening the exit dialog.
	 */
	boolean is_child_scene_open=false;
	MoveYModifier move_play_down,move_title_down;
    MoveXModifier move_credit_btn,move_sound_btn;
	CameraScene childscene;
	private Body[] faces_body=new Body[6];
	private Sound sound_btn_click=null;//for button click
	ScaleModifier pulse_shrink,pulse_grow;
	SequenceEntityModifier pulse_sequence;
	LoopEntityModifier play_pulse;
	private BitmapTextureAtlas childboard_Atls;
	private Sprite childboard_sprt;
	
	/**
	 * Upward speed chosen on each floor contact, from 2 to 7 inclusive.
	 */
	int randomNum;
	float temp_height,temp_width,temp_x1,temp_y1;
	
	 InterstitialAd mInterstitialAd;
	/**
	 * Logical resolution in scene units; every position below is derived from these two values,
	 * and onLoadEngine sets them again to the same numbers.
	 */
	int CAMERA_WIDTH=800,CAMERA_HEIGHT=480;
	
	
@Override
protected void onCreate(Bundle pSavedInstanceState) {

super.onCreate(pSavedInstanceState);
// The interstitial is created and loaded here so an ad may already be ready by the first back
// press, where isLoaded is checked.
mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


requestNewInterstitial();

}


@Override
protected void onResume() {	
	// btn_sound is null until onLoadScene has run, so on the first resume only the volume is
	// applied, and sound_controll makes its own null check.
	if(btn_sound!=null)
	{
		// Tile 0 shows sound on, tile 1 shows sound off.
		if(is_sound_on==true){btn_sound.setCurrentTileIndex(0);}
		else{btn_sound.setCurrentTileIndex(1);}
	}	
	sound_controll();
	super.onResume();
// Puts the play button back to its unpressed tile after returning from the level screen that it
// launched.
if(btn_play!=null)
{
btn_play.setCurrentTileIndex(0);
}
super.onResume();
}

@Override
protected void onPause() {

    super.onPause();

}

Camera mCamera;
@Override
public Engine onLoadEngine() {

getWindowManager().getDefaultDisplay(); 

 CAMERA_WIDTH =800;
 CAMERA_HEIGHT = 480;
 mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
// FillResolutionPolicy stretches the 800x480 camera over the whole screen, so scene coordinates do
// not depend on the device size; sound support is enabled here so the sound manager used in
// onLoadResources exists.
return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), mCamera).setNeedsMusic(true).setNeedsSound(true));
 
}

 

@Override
public void onLoadResources() {
	
// Image names below are looked up under gfx/ in the app assets.
BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");


// Three regions share this 1024x1024 atlas at separate offsets: the background at the origin, the
// about image at y 500 and the stand at x 800. They must not overlap inside the page.
this.Background_Atls = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
this.Background_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.Background_Atls, this, "mainmenu_background.jpg", 0, 0);
about_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.Background_Atls, this, "about.png", 0, 500);
stand1_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.Background_Atls, this, "stand1.png", 800, 0);
mEngine.getTextureManager().loadTexture(this.Background_Atls);

splash_Atls = new BitmapTextureAtlas(1024,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
splash_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splash_Atls, this, "splash.png", 0, 0);
mEngine.getTextureManager().loadTexture(splash_Atls);

btn_Atls = new BitmapTextureAtlas(512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
// Each button image is a 1-column by 2-row tile strip (normal, pressed) placed at x = i*98, so
// abtn_1, abtn_2 and abtn_3 land at x 0, 98 and 196.
for(int i =0;i<3;i++)
{
btn_Rgn[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.btn_Atls, this,"abtn_"+String.valueOf(i+1)+".png" , i*98, 0,1,2);
}
mEngine.getTextureManager().loadTexture(btn_Atls);

title_Atls = new BitmapTextureAtlas(1024,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
title_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.title_Atls, this, "tittle.png", 0, 0);
mEngine.getTextureManager().loadTexture(title_Atls);

contectus_Atls = new BitmapTextureAtlas(512,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
contectus_Rgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.contectus_Atls, this, "contectus.png", 0, 0, 1, 2);
 mEngine.getTextureManager().loadTexture(contectus_Atls);

Face_Atls = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
for(int i =0;i<3;i++)
{
	// The face images are 2-column by 1-row strips stacked at y = i*48; these two frames are what
	// animate plays when a face hits the floor.
	faces_Rgn[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.Face_Atls, this, "aboxface"+String.valueOf(i+1)+".png", 0, i*48, 2, 1);
}
mEngine.getTextureManager().loadTexture(Face_Atls);


childboard_Atls= new BitmapTextureAtlas(1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
childboard_Rgn= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.childboard_Atls, this, "ratedialog.png", 0, 0);


// The three dialog buttons sit in a column at x 460, to the right of the dialog image, at y 0, 64
// and 128. Each is a 2-frame row.
for(int i =0;i<3;i++)abtn_child_board_rgn[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.childboard_Atls, this, "dr_btn_"+String.valueOf(i+1)+".png", 460, i*64, 2,1);
mEngine.getTextureManager().loadTexture(childboard_Atls);



SoundFactory.setAssetBasePath("mfx/");
// If loading fails, the error is only printed and sound_btn_click stays null; sound_controll
// checks for that case.
try {
	sound_btn_click = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "click.ogg");
	
		} catch (final IllegalStateException e) {
		e.printStackTrace();
	} catch (final IOException e) {
		e.printStackTrace();
	}



}

/**
 * Shared by every face body: density 1, elasticity 0.5, friction 0.5.
 */
private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

int x1,y1,width,height;
Sprite splash;
@Override
public Scene onLoadScene() {

	mEngine.registerUpdateHandler(new FPSLogger());

	 // Reset on every scene load so that an about-panel flag from an earlier scene does not carry
	 // into the fresh one.
	 is_child_scene_open=false;
	scene = new Scene();
	
	 // Positive y gravity pulls faces down because scene y grows downward; the world is stepped
	 // only after it is registered as an update handler at the end of this method.
	 mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
	// The background sprite is sized to the full camera, so the image is stretched to 800x480
	// whatever its pixel size.
	final SpriteBackground bg=new SpriteBackground(new Sprite(0,0,CAMERA_WIDTH,CAMERA_HEIGHT,Background_Rgn));
	scene.setBackground(bg);
	
     x1 =(int)(CAMERA_WIDTH/ 6.25);
    y1 = CAMERA_HEIGHT/ 40;
	width=(int)(CAMERA_WIDTH/1.454545);
	height=(int)(CAMERA_HEIGHT/2.4);
	
	
	// The play button drops from y -220, above the top edge, to y 200 at x 285 (800/2.807,
	// truncated) over half a second.
	x1 =(int) (CAMERA_WIDTH/2.807);
	y1 =200;
	height=220;
	move_play_down = new MoveYModifier(0.5f, -height,y1);
	btn_play= new AnimatedSprite(x1, -height,btn_Rgn[2]){
		
	
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			// On press, the idle pulse is removed and the scale reset so that the press animation
			// starts from full size.
			if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
				sound_btn_click.play();
				btn_play.unregisterEntityModifier(play_pulse);
				btn_play.setScale(1);
				btn_play.setCurrentTileIndex(1);
			}
			
			if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
				
				
				// On release the button shrinks from 1 to 0.65 over 0.5 s, and only when the
				// shrink ends does the listener restart the pulse and open select_level.
				ScaleModifier press_shrink=
						new ScaleModifier(0.5f, 1, 0.65f,new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
								
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
								btn_play.registerEntityModifier(play_pulse);
								
								
								Intent in=new Intent(getApplicationContext(),select_level.class);
								startActivity(in);
								
							}
						});
				btn_play.registerEntityModifier(press_shrink);
			}
			
			
			
			return true;
		}};
		
		scene.attachChild(btn_play);
		scene.registerTouchArea(btn_play);
		 // Idle pulse: scale 1 to 0.85 and back, 0.25 s each way, looped without end, so one cycle
		 // takes half a second.
		 pulse_shrink= new ScaleModifier(0.25f,1,0.85f);
		
		 pulse_grow= new ScaleModifier(0.25f,0.85f,1);
		 pulse_sequence=new SequenceEntityModifier(pulse_shrink, pulse_grow);
		
		 play_pulse=new LoopEntityModifier(pulse_sequence);
		btn_play.registerEntityModifier(play_pulse);
		
		// The pulse and the drop run together, one changing the scale while the other moves y.
		btn_play.registerEntityModifier(move_play_down);
		
		

		
		
		// The sound button is 98 by 64 (800/8.1632 and 480/7.5, truncated). It slides in from x
		// -98, just off the left edge, to x 290 at y 315.
		x1 = (int) (CAMERA_WIDTH/2.7586);
		y1 =315;
		width=(int)(CAMERA_WIDTH/8.1632);
		height=(int)(CAMERA_HEIGHT/7.5);
	    move_sound_btn = new MoveXModifier(0.5f,-width,x1);

		btn_sound= new AnimatedSprite(-width, y1,width,height,btn_Rgn[0]){
		
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					btn_sound.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
					// Tile 0 is set first and then overwritten by the toggle branch, so the final
					// tile shows the new state: on gives 0, off gives 1.
					btn_sound.setCurrentTileIndex(0);
					if(is_sound_on==true)
					{
						btn_sound.setCurrentTileIndex(1);
						is_sound_on=false;
						sound_controll();
					}
					else{btn_sound.setCurrentTileIndex(0);is_sound_on=true;sound_controll();}
					
				}
				
			return true;
			}};
			scene.attachChild(btn_sound);
			scene.registerTouchArea(btn_sound);
			
			 btn_sound.registerEntityModifier(move_sound_btn);
			 // The starting tile and the volume follow the static flag, so a sound-off choice made
			 // earlier in the process is kept.
			 if(is_sound_on==true){btn_sound.setCurrentTileIndex(0);}
						else{btn_sound.setCurrentTileIndex(1);}
						sound_controll();
							
							
							
          // The about button mirrors the sound button: it starts at x 898 (800 + 98), just past
          // the right edge, and slides left to x 436 (800/1.8348, truncated).
          x1 = (int) (CAMERA_WIDTH/1.8348);
          y1 =315;
  		width=(int)(CAMERA_WIDTH/8.1632);
  		height=(int)(CAMERA_HEIGHT/7.5);
  		  move_credit_btn = new MoveXModifier(0.5f,CAMERA_WIDTH+width,x1);
  		
  		
  		btn_credit=new AnimatedSprite(CAMERA_WIDTH+width,y1, width, height, btn_Rgn[1]){
  			
  			
  			@Override
  			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
  					float pTouchAreaLocalX, float pTouchAreaLocalY) {
  				
  				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN)
  				{btn_credit.setCurrentTileIndex(1);sound_btn_click.play();}
  				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP)
  				{btn_credit.setCurrentTileIndex(0);
  				about();
  				
  				}
  				
  					
  				return true;
  			}};
  			scene.attachChild(btn_credit);
  			scene.registerTouchArea(btn_credit);
  			
  			btn_credit.registerEntityModifier(move_credit_btn);
  			
  			
  			// Each call passes the face image index (0 to 2), an x position and a negative y, so
  			// faces fall in from above at different heights and reach the floor at different
  			// times.
  			addfaces(0,50,-200);
  			addfaces(1,100,-55);
  			addfaces(2,150,-150);
  			// The floor spans the full 800 width at y 443, 25 units high, near the bottom of the
  			// 480-high scene.
  			addStand(0,443,CAMERA_WIDTH,25,stand1_Rgn);
  			addfaces(2,600,-150);
  			addfaces(1,CAMERA_WIDTH-150,-100);
  			addfaces(0,CAMERA_WIDTH-100,-200);
  			
  			scene.setOnSceneTouchListener(this);
  			
  			scene.registerUpdateHandler(new IUpdateHandler() {
				
				 
				public void reset() {
					
				}
				
				 
				public void onUpdate(float pSecondsElapsed) {
					
					// faces touching the stand bounce back up with a random speed
					for(int i=0;i<6;i++){
						// The overlap test uses the hidden stand sprite, not the physics body. For
						// every frame in which a face still overlaps it, a new speed is picked and
						// set again.
						if(faces_sprt[i].collidesWith(stand1_sprt)){
							
							 
							
							faces_sprt[i].animate(300,false);
							// (int)(random*6 + 2) gives 2 to 7, and the negative y velocity sends
							// the face upward against gravity.
							randomNum=(int) ((Math.random() * 6.0f)+2);
							faces_body[i].setLinearVelocity(new Vector2(0,-randomNum));
							
						}
					}
					
				}
			});
  			
  			
			
  			
  			// The splash is set as a modal child scene, so the physics and bounce handlers on the
  			// main scene are held until it clears, and the faces start falling only after that.
  			splash();
  			
			// Once registered on the scene, the world is stepped every frame alongside the bounce
			// handler.
			scene.registerUpdateHandler(mPhysicsWorld);
	return scene;
	
}

@Override
public void onLoadComplete() {

}


int face_count = 0;

/**
 * Places the next bouncing face. face_count is the slot index into faces_sprt and
 * faces_body, and it only ever grows. The arrays hold six entries and onLoadScene calls this
 * exactly six times, so a seventh call would run past the end of the arrays.
 */
private void addfaces(int no,float pX,float pY) {
	
	// deepCopy gives each sprite its own tiled region, so animating one face does not change the
	// frame of another face that uses the same image.
	faces_sprt[face_count] = new AnimatedSprite(pX,pY,faces_Rgn[no].deepCopy());
final Body faceBody = PhysicsFactory.createCircleBody(
		mPhysicsWorld, faces_sprt[face_count], BodyDef.BodyType.DynamicBody,
		FIXTURE_DEF);

faces_body[face_count]= faceBody;

scene.attachChild(faces_sprt[face_count]);

// The connector copies the body's position and rotation onto the sprite on each physics step, so
// the sprite follows the simulated body.
mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(faces_sprt[face_count],
		faceBody, true, true));


face_count++;
}





@Override
public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	// Any release that reaches the main scene resets the play and about buttons. Removing the
	// pulse before adding it back keeps a single pulse on the play button. Returning false leaves
	// the event unconsumed.
	if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
		btn_credit.setCurrentTileIndex(0);
		btn_play.setCurrentTileIndex(0);
		btn_play.unregisterEntityModifier(play_pulse);
		btn_play.registerEntityModifier(play_pulse);
		
	}
	return false;
}




/**
 * Builds the floor from two parts: a near-transparent rectangle that carries the static Box2D body
 * the faces land on, and a hidden sprite that the bounce handler in onLoadScene uses for overlap
 * tests.
 */
private void addStand(float pX,float pY,float width,float height,TextureRegion tex_rgn) {
	
	
	stand1_sprt=new Sprite(pX,pY,width,height,tex_rgn);
	stand1_sprt.setScale(0.5f);
	Shape rectangular = new Rectangle(pX, pY+2,stand1_sprt.getWidth(),stand1_sprt.getHeight());

	// Density 0 on a static body: the floor never moves, and only the faces react to contacts.
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0,
			0.5f, 0.5f);
	PhysicsFactory.createBoxBody(mPhysicsWorld, rectangular,
			BodyDef.BodyType.StaticBody, wallFixtureDef);

	scene.attachChild(rectangular);
	// Alpha 0.005 keeps the body rectangle attached to the scene but practically invisible.
	rectangular.setAlpha(0.005f);
	scene.attachChild(stand1_sprt);
	stand1_sprt.setVisible(false);
	
}


/**
 * Applies is_sound_on through the click sound's volume (0 or 1) rather than by skipping playback,
 * so the play calls in the touch handlers are simply heard or not.
 */
private void sound_controll() {
	if(sound_btn_click!=null)
	{
		if(is_sound_on!=true)sound_btn_click.setVolume(0);
		else sound_btn_click.setVolume(1);
	}
	
}


	/**
	 * Opens the about panel as a modal child scene covering the whole camera, with a contact
	 * button that opens an email chooser and then closes the panel.
	 */
	Scene about()
	  {
		childscene=new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		about_sprt =new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, about_Rgn);
		childscene.attachChild(about_sprt);
		
		is_child_scene_open=true;
		
		x1 =183;
	    y1 = 333;
	  contectus_sprt=new AnimatedSprite(x1, y1, contectus_Rgn){
	  
	  			@Override
	  			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	  					float pTouchAreaLocalX, float pTouchAreaLocalY) {
	  				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
						contectus_sprt.setCurrentTileIndex(1);
						sound_btn_click.play();
					}
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
						contectus_sprt.setCurrentTileIndex(0);
						
						// Any exception from starting the chooser is reported with a toast, and
						// the panel is closed below in either case.
						try {

							final Intent mailer = new Intent(
									Intent.ACTION_SEND);
							mailer.setType("text/plain");
							mailer.putExtra(android.content.Intent.EXTRA_EMAIL,
									new String[] { "contact@studio.example" });
							startActivity(Intent.createChooser(mailer,
									"Send email..."));
						} catch (Exception e) {
							Toast.makeText(getApplicationContext(),
									"No application is found", Toast.LENGTH_LONG)
									.show();
						}

						is_child_scene_open=false;
						scene.clearChildScene();
						
					}else if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_MOVE){
						
						contectus_sprt.setCurrentTileIndex(0);
						
					}
					return true;
	  			}};
	  			
	  			childscene.attachChild(contectus_sprt);
	  			
	  			
	  			childscene.registerTouchArea(contectus_sprt);
	  			
	  			// animate(200) switches the contact button between its two tiles every 200 ms.
	  			contectus_sprt.animate(200);
	  			
	  			
	  			// These flags draw the main scene underneath but stop its updates and touches
	  			// while the panel is open, which also pauses the falling faces.
	  			scene.setChildScene(childscene,false,true,true);
	  			
	  			return childscene;
	  }
	  
	

	  
	  /**
	   * Shows the splash image centred on the camera, bounces it off to the left over 1.5 s, and
	   * removes the child scene when the move ends.
	   */
	  Scene splash()
	  {
		childscene=new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		 splash = new Sprite(CAMERA_WIDTH / 2 - splash_Rgn.getWidth() / 2,
				 CAMERA_HEIGHT / 2 - splash_Rgn.getHeight() / 2, splash_Rgn);
		childscene.attachChild(splash);
		// The target x is minus the splash width, so the image is fully past the left edge before
		// the child scene is cleared.
		final MoveXModifier modifier = new MoveXModifier(1.5f,splash.getX(),0 - splash.getWidth(),EaseBounceOut.getInstance());
		splash.registerEntityModifier(modifier);
		modifier.addModifierListener(new IModifier.IModifierListener<IEntity>() {
		   @Override
		   public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {}
		 
		   @Override
		   public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
			   scene.clearChildScene();
		   }});
		
		
		scene.setChildScene(childscene,false,true,true);
		return childscene;
		  
	  }
	  

	  @Override
	  public void onBackPressed() {
		  
		  // When an interstitial is ready, it is shown first and the menu action waits for
		  // onAdClosed; otherwise the action runs at once.
		  if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else
			{
				// exit_dialog does not set is_child_scene_open, so a back press while the exit
				// dialog is shown lands in the else branch and builds a new dialog in its place.
				if(is_child_scene_open==true)
				{
					is_child_scene_open=false;
					scene.clearChildScene();
										
				}
				  else
				{	
				exit_dialog();
					
				}
	}
		  
		  mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					
		
					// A new ad is requested once the shown one closes, since each loaded
					// interstitial can be shown only once.
					requestNewInterstitial();
					if(is_child_scene_open==true)
					{
						is_child_scene_open=false;
						scene.clearChildScene();
											
					}
					  else
					{	
					exit_dialog();
						
					}
				}
			});
	  }
	  
	  
	  /**
	   * Builds the exit dialog as a modal child scene: a 460-wide board with three 98 by 64
	   * buttons on one row at y 246. At x 356 and x 484 sit rate-then-quit and close, with quit to
	   * their left.
	   */
	  Scene exit_dialog()
	  {

	  	// A local scene, separate from the childscene field that about and splash use.
	  	CameraScene childscene=new CameraScene(mCamera);
	  	childscene.setBackgroundEnabled(false);
	  	 x1 =(int) (CAMERA_WIDTH/4.73373);
	       y1 = (int) (CAMERA_HEIGHT/3.01883);
	  	width=(int)(CAMERA_WIDTH/1.7391);
	  	height=(int)(CAMERA_HEIGHT/2.7428);
	  	childboard_sprt = new Sprite(x1, y1, width, height, childboard_Rgn);
	  	childscene.attachChild(childboard_sprt);
	  	
	  	 x1 =(int) (CAMERA_WIDTH/3.4483);
	       y1 = (int) (CAMERA_HEIGHT/1.9512);
	  	width=(int)(CAMERA_WIDTH/8.1632);
	  	height=(int)(CAMERA_HEIGHT/7.5);
	  	abtn_exit_sprt= new AnimatedSprite(x1, y1, width, height, abtn_child_board_rgn[0]){
	  		
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					abtn_exit_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
					abtn_exit_sprt.setCurrentTileIndex(0);
					// The activity finishes only on release; a move over the button just restores
					// the normal tile.
					finish();
					
				}
				else if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_MOVE){
					abtn_exit_sprt.setCurrentTileIndex(0);
				
				
			}
				return true;
			}};
			childscene.attachChild(abtn_exit_sprt);
			childscene.registerTouchArea(abtn_exit_sprt);
			
			
			  x1 =(int) (CAMERA_WIDTH/2.24719);
		       y1 = (int) (CAMERA_HEIGHT/1.9512);
		  	width=(int)(CAMERA_WIDTH/8.1632);
		  	height=(int)(CAMERA_HEIGHT/7.5);
			abtn_rate_sprt= new AnimatedSprite(x1, y1, width, height, abtn_child_board_rgn[1]){
		  		
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
						abtn_rate_sprt.setCurrentTileIndex(1);
						sound_btn_click.play();
					}
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
						abtn_rate_sprt.setCurrentTileIndex(0);	
			// The store link is opened if some app can handle it, and a toast is shown if none
			// can; the activity finishes in both cases.
			try {

				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.blast.candy.free.game"));
				startActivity(intent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"No application is found", Toast.LENGTH_LONG).show();
			}
						finish();
						
					}
					else if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_MOVE){
						abtn_rate_sprt.setCurrentTileIndex(0);
					
				
			}
					return true;
				}};
				childscene.attachChild(abtn_rate_sprt);
				childscene.registerTouchArea(abtn_rate_sprt);
				
				 x1 =(int) (CAMERA_WIDTH/1.6528);
			       y1 = (int) (CAMERA_HEIGHT/1.9512);
			  	width=(int)(CAMERA_WIDTH/8.1632);
			  	height=(int)(CAMERA_HEIGHT/7.5);
				abtn_no_sprt= new AnimatedSprite(x1, y1, width, height, abtn_child_board_rgn[2]){
			  		
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
							abtn_no_sprt.setCurrentTileIndex(1);
							sound_btn_click.play();
						}
						if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP){
							// Closing only removes the dialog, after which the main scene resumes
							// updating and taking touches.
							scene.clearChildScene();
							abtn_no_sprt.setCurrentTileIndex(0);
							
						}
						else if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_MOVE){
							abtn_no_sprt.setCurrentTileIndex(0);
						
					
				}
						return true;
					}};
					childscene.attachChild(abtn_no_sprt);
					childscene.registerTouchArea(abtn_no_sprt);
	  	scene.setChildScene(childscene,false,true,true);
	  	
	  	
	  	
	  	return childscene;
	  	
	  }
	  // **************Advertising space*****************
	  private AdView adView;


	  /**
	   * Replaces the default content view so that a banner can be layered on the game: the render
	   * view fills a FrameLayout, and the banner, added after it, draws on top at the bottom-right
	   * corner.
	   */
	  @Override
	protected void onSetContentView() {

	    // Create your AdView
	    adView = new AdView(this);
	    // SMART_BANNER sizes the banner to the screen width.
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	    adView.refreshDrawableState();
	    adView.setVisibility(View.VISIBLE);
	    // Construct a new AdRequest
	    AdRequest adrequest = new AdRequest.Builder().build();

	    // Start loading the ad
	    adView.loadAd(adrequest);
	    // Create layout
	    final FrameLayout frameLayout = new FrameLayout(this);
	    final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
	    FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
	                | Gravity.RIGHT);
	    // Setup
	    mRenderSurfaceView = new RenderSurfaceView(this);
	    // The engine has to be the renderer of this view, as in the default content setup, or
	    // nothing from the scene is drawn.
	    mRenderSurfaceView.setRenderer(mEngine);

	    // Add to layout & set layout
	    final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
	    frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
	    frameLayout.addView(adView, adViewLayoutParams);
	    setContentView(frameLayout, frameLayoutLayoutParams);
	  }
	  
	  
	  /**
	   * Starts loading the next interstitial; onBackPressed checks isLoaded, so back presses skip
	   * the ad until this load completes.
	   */
	  private void requestNewInterstitial() {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();

			mInterstitialAd.loadAd(adRequest);
		}

	 
	 
}
