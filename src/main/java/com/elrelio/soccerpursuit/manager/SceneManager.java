/*
 * Owns the game's scenes and switches the engine between them: splash at start-up, then menu, with
 * game and options reached through the shared loading scene. Each move to game, to options or back
 * to menu first shows the loading scene and frees the old textures. A one-second engine timer then
 * loads the new resources and shows the target scene. setScene keeps currentScene and
 * currentSceneType in step with what the engine displays. The engine reference is read from
 * ResourcesManager when the singleton is built, so that field must be set before SceneManager is
 * first used.
 */
package com.elrelio.soccerpursuit.manager;

import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.scene.GameScene;
import com.elrelio.soccerpursuit.scene.LoadingScene;
import com.elrelio.soccerpursuit.scene.MainMenuScene;
import com.elrelio.soccerpursuit.scene.OptionsScene;
import com.elrelio.soccerpursuit.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	
	/** variavel de cenas */
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gameScene;
	private BaseScene loadingScene;
	private BaseScene optionsScene;
	
	/** comecar na cena splash */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	
	/** importar engine do ResourceManager */
	private Engine engine = ResourcesManager.getInstance().engine;
	
	private BaseScene currentScene;
	
	
	/**
	 * The trailing comments give each constant's ordinal.
	 */
	public enum SceneType
	{
	    SCENE_SPLASH, //0
	    SCENE_MENU, //1
	    SCENE_GAME, //2
	    SCENE_LOADING, //3
		SCENE_OPTIONS //4
	}
	
	/** metodo setScene para escolher qual a cena a apresentar */
	public void setScene(final BaseScene scene) {
	    engine.setScene(scene);
	    currentScene = scene;
	    currentSceneType = scene.getSceneType();
	}

	/**
	 * Maps a type to its stored scene field. The default branch leaves the current scene
	 * unchanged.
	 */
	public void setScene(final SceneType sceneType) {
	    switch (sceneType) {
	        case SCENE_MENU:
	            setScene(menuScene);
	            break;
	        case SCENE_GAME:
	            setScene(gameScene);
	            break; 
	        case SCENE_SPLASH:
	            setScene(splashScene);
	            break;
	        case SCENE_LOADING:
	            setScene(loadingScene);
	            break;
			case SCENE_OPTIONS:
				setScene(optionsScene);
			break;
	        default:
	            break;
	    }    
	}
	
	/** vai criar a cena que se quer lancar */
	public void createMenuScene() {
	    ResourcesManager.getInstance().loadMenuResources();
	    menuScene = new MainMenuScene();
	    loadingScene = new LoadingScene();
	    SceneManager.getInstance().setScene(menuScene);
	    disposeSplashScene();
	}
	
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
	    ResourcesManager.getInstance().loadSplashScreen();
	    splashScene = new SplashScene();
	    currentScene = splashScene;
	    pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene(){
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}
	/** vai carregar o jogo */
	public void loadGameScene(final Engine mEngine) {
	    setScene(loadingScene);
	    ResourcesManager.getInstance().unloadMenuTextures();
	    
		// The timer unregisters itself the first time it fires, so the load happens once, one
		// second after the loading scene is shown.
		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadGameResources();
				// A new GameScene is built on each call.
				gameScene = new GameScene();
				setScene(gameScene);
			}
		}));
	}
	


	/** vai carregar o menu */
	public void loadMenuScene(final Engine mEngine) {
	    setScene(loadingScene);
	    // The two disposals sit in separate try blocks that discard exceptions. A scene that was
	    // never opened therefore does not stop the other cleanup or the timer.
	    try{
	    gameScene.disposeScene();
	    ResourcesManager.getInstance().unloadGameTextures();
	    }catch(Exception e){}
	    try{
	    	optionsScene.disposeScene();
	    	ResourcesManager.getInstance().unloadMenuTextures();
	    }catch(Exception e){}
	    
	    mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
	            public void onTimePassed(final TimerHandler pTimerHandler) {
	            mEngine.unregisterUpdateHandler(pTimerHandler);
	            // The menu scene object is reused; only its textures are reloaded.
	            ResourcesManager.getInstance().loadMenuTextures();
	            setScene(menuScene);
	    }
	}));
	}

	public void optionsScene(final Engine mEngine) {
		setScene(loadingScene);
		ResourcesManager.getInstance().unloadMenuTextures();

		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadOptionsResources();
				optionsScene = new OptionsScene();
				setScene(optionsScene);
			}
		}));
	}

	private final static SceneManager INSTANCE = new SceneManager();


	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
