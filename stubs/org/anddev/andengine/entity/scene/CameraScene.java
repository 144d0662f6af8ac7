// Stand-in for AndEngine's CameraScene: a scene laid over the camera, used here as a child scene.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	/**
	 * The camera is dropped here; AndEngine's CameraScene maps touches into camera coordinates.
	 */
	public CameraScene(Camera pCamera) {
	}
}
