/*
 * Hosts the game as an Android activity on an engine capped at 60 frames per second, with a fixed
 * 800x480 landscape camera. The engine calls its lifecycle methods in order: prepare
 * ResourcesManager, build the splash scene, apply the saved mute flags, start the music, then
 * switch to the menu after a two-second timer. It also passes the back key to the current scene,
 * pauses the music on pause and ends the process on destroy. Static helpers keep ints and booleans
 * in one private SharedPreferences file, reached through ResourcesManager's activity. Instance
 * getters return localized strings and string arrays.
 */
package com.elrelio.soccerpursuit;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	
	// Game Dimensions
	private static int CAMERA_WIDTH = 800;
	/**
	 * With CAMERA_WIDTH this gives an 800x480 (5:3) coordinate space, and the
	 * RatioResolutionPolicy below keeps that ratio on screen: on a 1280x720 display the view
	 * becomes 1200x720, with 40 pixels left empty on each side.
	 */
	private static int CAMERA_HEIGHT = 480;

	// Camera
	private Camera camera;
	
	// Variaveis de SharedPreferences
    public static final String SHARED_PREFS_SOUNDS_MUTED = "acmedevsoccerpursuitsoundsmute";
    /**
     * Both mute keys hold ints in the SHARED_PREFS_MAIN file; onCreateScene treats any stored
     * value above 0 as muted and a missing key (read as -1) as not muted.
     */
    public static final String SHARED_PREFS_MUSIC_MUTED = "acmedevsoccerpursuitmusicmmute";
    /**
     * Name of the single private preferences file that every read and write helper in this class
     * opens.
     */
    public static final String SHARED_PREFS_MAIN = "acmedevsoccerpursuit";
    
    public static final String SHARED_PREFS_AMARELO = "acmedevsoccerpursuitamarelo";
	public static final String SHARED_PREFS_AZUL = "acmedevsoccerpursuitazul";
	public static final String SHARED_PREFS_CASTANHO = "acmedevsoccerpursuitcastanho";
	public static final String SHARED_PREFS_LARANJA = "acmedevsoccerpursuitlaranja";
	public static final String SHARED_PREFS_ROSA = "acmedevsoccerpursuitrosa";
	public static final String SHARED_PREFS_VERDE = "acmedevsoccerpursuitverde";
    
    public static FrameLayout mFrameLayout;
	
    /**
     * Set in onCreateEngineOptions; every text and array getter dereferences it, so they throw a
     * NullPointerException if called before the engine options are created.
     */
    private Resources reso;

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		reso = getResources(); // Permite utilização de Strings.xml
		
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// true requests fullscreen, and LANDSCAPE_SENSOR lets the device turn between both
		// landscape orientations.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_SENSOR,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// Music and sound support have to be switched on here for the engine to provide the audio
		// managers that loading music and sounds relies on.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Only the back key is passed on, to whatever scene SceneManager currently holds;
		// returning false for every key means no key is reported as consumed.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		// Must run before any scene is built, because BaseScene's constructor and the
		// SharedPreferences helpers read the engine, activity, camera and buffer manager from
		// ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		// The splash scene is created first; the saved mute flags are applied before playMusic is
		// called.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
        // verificar se as musicas estao mutadas
        if (getIntFromSharedPreferences(SHARED_PREFS_MUSIC_MUTED , -1) > 0){
            SFXManager.setMusicMuted(true);
        }
        if (getIntFromSharedPreferences(SHARED_PREFS_SOUNDS_MUTED , -1) > 0){
            SFXManager.setSoundMuted(true);
        }
        SFXManager.playMusic();
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// daqui a 2 segundos, abrir o menu
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
        {                      
            public void onTimePassed(final TimerHandler pTimerHandler) 
            { 
                // Unregistering inside the callback makes the timer fire once, so the menu scene
                // is created a single time, two seconds after the splash is populated.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        })); 
        // The timer is only registered here; the menu switch happens later on the engine's update
        // thread.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the whole process once the activity is torn down, so all static state, including
		// mFrameLayout, starts fresh on the next launch.
		System.exit(0);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Music is paused only once the game has loaded, and any exception from SFXManager is
		// swallowed so pausing the activity cannot crash it.
		if(this.isGameLoaded()) {
			try {
				SFXManager.pauseMusic(); // pausar a musica quando o user sai da aplicação
			} catch(Exception e) {
				// Nothing
			}
		}	
	}
	
	/** Utilizacao do SharedPreferences no programa **/
	
	/**
	 * Guarda no SharedPreferences o pValue com a chave pStr
	 * @param pStr
	 * @param pValue
	 * @return int - o pValue guardado
	 */
	public static int writeIntToSharedPreferences(String pStr, int pValue) {
		// commit writes synchronously and its success flag is ignored; pValue is returned
		// unchanged so a caller can store and use the value in one expression.
		ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE).edit().putInt(pStr, pValue).commit();
		return pValue;
	}
	
	/**
	 * Devolve um int
	 * @param pStr
	 * @return int
	 */
	public static int getIntFromSharedPreferences(String pStr, int valorDefeito) {
		// valorDefeito is returned when the key is absent, as in onCreateScene, where -1 marks an
		// unset mute flag.
		return ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE).getInt(pStr, valorDefeito);
	}
	
	/**
	 * Guarda no SharedPreferences o pValue com a chave pStr
	 * @param pStr
	 * @param pValue
	 */
	public static void writeBooleanToSharedPreferences(String pStr, boolean pValue) {
		ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE).edit().putBoolean(pStr, pValue).commit();
	}
	
	/**
	 * Devolve um boolean
	 * @param pStr
	 * @return boolean
	 */
	public static boolean getBooleanFromSharedPreferences(String pStr) {
		// A key that was never written reads as false.
		return ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE).getBoolean(pStr, false);
	}
	
	/**textos*/

	public String getJogar(){
		// Like every text getter below, this looks the string up through reso on each call, so the
		// text follows the strings.xml that matches the device's configuration.
		return reso.getString(R.string.jogar);
	}

	public String getOpcoes(){
		return reso.getString(R.string.opcoes);
	}

	public String getMenu(){
		return reso.getString(R.string.menuprincipal);
	}

	public String getLoadingScene(){
		return reso.getString(R.string.loadingscene);
	}

	public String getSim(){
		return reso.getString(R.string.sim);
	}

	public String getNao(){
		return reso.getString(R.string.nao);
	}

	public String getMesmo(){
		return reso.getString(R.string.mesmo);
	}

	public String getNumeroJogadores(){
		return reso.getString(R.string.numero);
	}

	public String getFimum(){
		return reso.getString(R.string.fimum);
	}

	public String getFimdois(){
		return reso.getString(R.string.fimdois);
	}

	public String getFimGame(){
		return reso.getString(R.string.ofimdojogo);
	}

	public String getTextoJogador(){
		return reso.getString(R.string.textojogador);
	}

	public void gameToast(final String t) {
		// A toast has to be shown from the UI thread, while game code runs on the engine's update
		// thread, so it is posted with runOnUiThread; t is final so the Runnable can capture it.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(GameActivity.this, t, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**Cores escolhidas */
	
	public int getAmarelo(){
		// When nothing is stored, the colour getters fall back to distinct defaults from 0 to 5
		// (amarelo 0, azul 1, castanho 2, laranja 3, rosa 4, verde 5), so each colour starts with
		// its own value.
		return getInt("SHARED_PREFS_AMARELO", 0);
	}
	
	/**
	 * Each setter stores the value with writeInt under the same key its matching getter reads.
	 */
	public void setAmarelo(int numero){
		writeInt("SHARED_PREFS_AMARELO", numero);
	}
	
	public int getAzul(){
		return getInt("SHARED_PREFS_AZUL", 1);
	}
	
	public void setAzul(int numero){
		writeInt("SHARED_PREFS_AZUL", numero);
	}
	
	public int getCastanho(){
		return getInt("SHARED_PREFS_CASTANHO", 2);
	}
	
	public void setCastanho(int numero){
		writeInt("SHARED_PREFS_CASTANHO", numero);
	}
	
	public int getLaranja(){
		return getInt("SHARED_PREFS_LARANJA", 3);
	}
	
	public void setLaranja(int numero){
		writeInt("SHARED_PREFS_LARANJA", numero);
	}
	
	public int getVerde(){
		return getInt("SHARED_PREFS_VERDE", 5);
	}
	
	public void setVerde(int numero){
		writeInt("SHARED_PREFS_VERDE", numero);
	}
	
	public int getRosa(){
		return getInt("SHARED_PREFS_ROSA", 4);
	}
	
	public void setRosa(int numero){
		writeInt("SHARED_PREFS_ROSA", numero);
	}
	
	/** SHARED PREFS*/
	
	/**
	 * Escreve int com a chave pStr
	 * @param pStr
	 * @param pValue
	 * @return o pValue escrito
	 */
	public static int writeInt(String pStr, int pValue) {
		// Behaves the same as writeIntToSharedPreferences: a synchronous commit to the main file,
		// with the result ignored.
		ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE)
		.edit().putInt(pStr, pValue).commit();
		return pValue;
	}
	/**
	 * Obter int
	 * @param pStr
	 * @return o int guardado, ou defeito se nao existir
	 */
	public static int getInt(String pStr, int defeito) {
		// Same lookup as getIntFromSharedPreferences; the colour getters read through it.
		return ResourcesManager.getActivity().getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE).getInt(pStr, defeito);
	}

	public String[] getCampeoes(){
		// Each array getter reads its array resource through reso on every call and keeps the item
		// order of the resource.
		return reso.getStringArray(R.array.campeoes);
	}

	public String[] getClubes(){
		return reso.getStringArray(R.array.clubes);
	}

	public String[] getcompeticoesinternacionais(){
		return reso.getStringArray(R.array.competicoesinternacionais);
	}

	public String[] getcuriosidades(){
		return reso.getStringArray(R.array.curiosidades);
	}

	public String[] getestadios(){
		return reso.getStringArray(R.array.estadios);
	}

	public String[] getfuteboleuropeu(){
		return reso.getStringArray(R.array.futeboleuropeu);
	}

	public String[] getfutebolmundial(){
		return reso.getStringArray(R.array.futebolmundial);
	}

	public String[] getjogadores(){
		return reso.getStringArray(R.array.jogadores);
	}

	public String[] getselecoes(){
		return reso.getStringArray(R.array.selecoes);
	}

	public String[] gettimes(){
		return reso.getStringArray(R.array.times);
	}

	public String[] getOpcoesCores(){
		return reso.getStringArray(R.array.opcoesCores);
	}
	
}
