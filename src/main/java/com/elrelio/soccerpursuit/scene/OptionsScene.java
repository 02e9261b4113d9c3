/*
 * Builds an options screen where six colour slots (amarelo, azul, castanho, laranja, rosa, verde)
 * each choose one entry from the theme names the activity supplies. createScene copies those names
 * into listaTemas, reads each slot's saved index from the activity and marks those entries
 * occupied. createBackground then lays out one row per slot: a centred panel showing the chosen
 * name, with a left and a right button beside it. A button press walks the shared list in its
 * direction to the next entry no slot holds, frees the old entry, takes the new one, redraws the
 * name and writes the index back to the activity. desagrafa detaches and disposes every entity on
 * the update thread and returns to the main menu.
 */
package com.elrelio.soccerpursuit.scene;

import com.elrelio.soccerpursuit.GameActivity;
import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.manager.SceneManager;
import com.elrelio.soccerpursuit.object.ItemLista;

import java.util.ArrayList;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class OptionsScene extends BaseScene implements IOnSceneTouchListener{
	/**
	 * Options texture placed at the origin; its width is used to centre every row's panel, so it
	 * must exist before any panel is positioned.
	 */
	private Sprite backgroundSprite;
	/**
	 * Activity that supplies the theme names and stores each slot's chosen index; fetched in
	 * createScene and set to null in desagrafa.
	 */
	private GameActivity act;
	
	// Sprite buttons
	private Sprite amarelodir;
	private Sprite amareloesq;
	private Sprite azuldir;
	private Sprite azulesq;
	private Sprite castanhodir;
	private Sprite castanhoesq;
	private Sprite laranjadir;
	private Sprite laranjaesq;
	private Sprite rosadir;
	private Sprite botaorosaesq;
	private Sprite verdedir;
	private Sprite botaoverdeesq;
	
	// Sprites background
	private Sprite troco1;
	private Sprite troco2;
	private Sprite troco3;
	private Sprite troco4;
	private Sprite troco5;
	private Sprite troco6;
	
	// Texto buttons
	private Text valorAmareloText;
	private Text valorAzulText;
	private Text valorCastanhoText;
	private Text valorLaranjaText;
	private Text valorRosaText;
	private Text valorVerdeText;
	
	
	// Setas buttons
	private Text setaDir;
	/**
	 * Arrow labels drawn on the yellow row's two buttons; the other rows use the seta<Colour>
	 * fields below.
	 */
	private Text setaEsq;
	
	
	/**
	 * Arrow labels for the remaining rows; each is attached as a child of its button, so it moves
	 * with the button and is detached along with it.
	 */
	private Text setaLaranjaEsq;
	private Text setaAzulEsq;
	private Text setaCastanhoEsq;
	private Text setaLaranjaDir;
	private Text setaAzulDir;
	private Text setaCastanhoDir;
	private Text setaRosaEsq;
	private Text setaRosaDir;
	private Text setaVerdeEsq;
	private Text setaVerdeDir;
	
	
	/**
	 * One entry per theme name from the activity, in the same order, so a slot's index refers to
	 * the same position in both. An entry's occupied flag means some slot currently holds it.
	 */
	private ArrayList<ItemLista> listaTemas;

	/**
	 * Current list index for each colour slot. Each is passed straight to listaTemas.get, so it
	 * must lie between 0 and size() - 1.
	 */
	private int indiceAmarelo;
	private int indiceAzul;
	private int indiceCastanho;
	private int indiceLaranja;
	private int indiceRosa;
	private int indiceVerde;


	@Override
	public void createScene() {
		// Black clear colour shows wherever the background sprite does not cover the screen.
		setBackground(new Background(Color.BLACK));

		act = ResourcesManager.getActivity();
		// Reuses the list when the scene is created again and clears its old entries, so names and
		// flags are rebuilt from the activity rather than appended to stale ones.
		if (listaTemas == null) {
			listaTemas = new ArrayList<ItemLista>();
		}
		else {
			listaTemas.clear();
		}

		// Every entry starts free; the saved indices below decide which entries are occupied.
		String[] temas = act.getOpcoesCores();
		for (int tt = 0; tt < temas.length; tt++) {
			listaTemas.add(new ItemLista(temas[tt], false));
		}


		
		// Indices come from the activity, so the screen opens on the stored choices.
		indiceAmarelo = act.getAmarelo();
		indiceAzul = act.getAzul();
		indiceCastanho = act.getCastanho();
		indiceLaranja = act.getLaranja();
		indiceRosa = act.getRosa();
		indiceVerde = act.getVerde();

		// Marks each slot's current choice occupied. The button handlers rely on a slot's own
		// entry being occupied, so that their search steps away from it. An index outside the list
		// throws IndexOutOfBoundsException here.
		listaTemas.get(indiceAmarelo).setOcupado(true);
		listaTemas.get(indiceAzul).setOcupado(true);
		listaTemas.get(indiceCastanho).setOcupado(true);
		listaTemas.get(indiceLaranja).setOcupado(true);
		listaTemas.get(indiceRosa).setOcupado(true);
		listaTemas.get(indiceVerde).setOcupado(true);

		// Must run after the list and indices are ready, because the layout reads both to fill in
		// each panel's name.
		createBackground();
	}
	
	/**
	 * Remove e liberta os Sprites e objectos da cena de configurações
	 * e carrega o menu principal
	 */
	private void desagrafa(){
		
		
		// Removes the engine's update handlers before teardown is scheduled.
		ResourcesManager.getInstance().engine.clearUpdateHandlers();
		// Detaching and disposing are queued on the update thread, where AndEngine changes the
		// entity tree without racing the draw pass. The menu load further down is issued right
		// after queuing, not after this runnable finishes.
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable(){

			@Override
			public void run() {
				
				
				// Drops the shared list and the activity. The button handlers dereference both, so
				// the buttons' touch areas are unregistered in this same pass.
				listaTemas = null;
				act = null;
				
				
				// Each button is torn down in the same order: unregister its touch area so taps
				// stop reaching it, detach its arrow child, detach it from the scene, dispose it,
				// then clear the field. The arrow Text is only detached through its parent, so
				// just its field is cleared.
				unregisterTouchArea(amarelodir);
				amarelodir.detachChildren();
				detachChild(amarelodir);
				amarelodir.dispose();
				amarelodir = null;
				setaDir = null;
				
				// Panels are not touch areas, so they are only detached and disposed; their name
				// Text goes with detachChildren.
				troco1.detachChildren();
				detachChild(troco1);
				troco1.dispose();
				troco1 = null;
				valorAmareloText = null;
				
				
				unregisterTouchArea(amareloesq);
				amareloesq.detachChildren();
				detachChild(amareloesq);
				amareloesq.dispose();
				amareloesq = null;
				setaEsq = null;
				
				// Blue row teardown, in the same button, panel, button order used for every row.
				unregisterTouchArea(azulesq);	
				azulesq.detachChildren();
				detachChild(azulesq);
				azulesq.dispose();
				azulesq = null;
				setaAzulEsq = null;
				
				troco2.detachChildren();
				detachChild(troco2);
				troco2.dispose();
				troco2 = null;
				valorAzulText = null;
	
				
				unregisterTouchArea(azuldir);
				azuldir.detachChildren();
				detachChild(azuldir);
				azuldir.dispose();
				azuldir = null;
				setaAzulDir = null;
				
				unregisterTouchArea(castanhoesq);
				castanhoesq.detachChildren();
				detachChild(castanhoesq);
				castanhoesq.dispose();
				castanhoesq = null;
				setaCastanhoEsq = null;
				
				troco3.detachChildren();
				detachChild(troco3);
				troco3.dispose();
				troco3 = null;
				valorCastanhoText = null;
				
				
				unregisterTouchArea(castanhodir);
				castanhodir.detachChildren();
				detachChild(castanhodir);
				castanhodir.dispose();
				castanhodir = null;
				setaCastanhoDir = null;
				
				unregisterTouchArea(laranjaesq);
				laranjaesq.detachChildren();
				detachChild(laranjaesq);
				laranjaesq.dispose();
				laranjaesq = null;
				setaLaranjaEsq = null;
				
				troco4.detachChildren();
				detachChild(troco4);
				troco4.dispose();
				troco4 = null;
				valorLaranjaText = null;
				
				
				unregisterTouchArea(laranjadir);
				laranjadir.detachChildren();
				detachChild(laranjadir);
				laranjadir.dispose();
				laranjadir = null;
				setaLaranjaDir = null;
				
				unregisterTouchArea(botaorosaesq);
				botaorosaesq.detachChildren();
				detachChild(botaorosaesq);
				botaorosaesq.dispose();
				botaorosaesq = null;
				setaRosaEsq = null;
				
				troco5.detachChildren();
				detachChild(troco5);
				troco5.dispose();
				troco5 = null;
				valorRosaText = null;
				
				
				unregisterTouchArea(rosadir);
				rosadir.detachChildren();
				detachChild(rosadir);
				rosadir.dispose();
				rosadir = null;
				setaRosaDir = null;
				
				unregisterTouchArea(botaoverdeesq);
				botaoverdeesq.detachChildren();
				detachChild(botaoverdeesq);
				botaoverdeesq.dispose();
				botaoverdeesq = null;
				setaVerdeEsq = null;
				
				troco6.detachChildren();
				detachChild(troco6);
				troco6.dispose();
				troco6 = null;
				valorVerdeText = null;
				
				
				unregisterTouchArea(verdedir);
				verdedir.detachChildren();
				detachChild(verdedir);
				verdedir.dispose();
				verdedir = null;
				setaVerdeDir = null;
				
				// The background is detached and disposed last. It has no children of its own.
				detachChild(backgroundSprite);
				backgroundSprite.dispose();
				backgroundSprite = null;
				
			}
			
		});
		// Carrega o menu principal
		SceneManager.getInstance().loadMenuScene(engine);
		
	}


	/**
	 * Intentionally empty; entities are released in desagrafa, which the back key calls.
	 */
	@Override
	public void disposeScene() {		
	}

	/**
	 * Identifies this scene to SceneManager as the options screen.
	 */
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_OPTIONS;
	}
	
	@Override
	public void onBackKeyPressed() {
		// Schedules the teardown and returns to the main menu.
		desagrafa();
		SceneManager.getInstance().loadMenuScene(engine);
	}
	
	/**
	 * Dá tratamento aos eventos gerados pelo ecrã táctil do smartphone
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Nothing happens on touch down. Returning false leaves the event unconsumed.
		if (pSceneTouchEvent.isActionDown()) {
		}

		return false;
	}

	/**
	 * Cria o background da cena
	 */
	private void createBackground()
	{

		// Sprite positions in this method are absolute scene coordinates. Text positions are
		// relative to the sprite the Text is attached to.
		backgroundSprite = new Sprite(0, 0, resourcesManager.mBackgroundTextureOptionsRegion, vbom);
		attachChild(backgroundSprite);
		//Troco amarelo
		troco1 = new Sprite(200, 15, resourcesManager.trocoAmarelo, vbom);
		attachChild(troco1);
		// Centres the panel. With a background 800 wide and a panel 300 wide, x = 400 - 150 = 250.
		troco1.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoAmarelo.getWidth() / 2f);

		// The left button starts 100 left of the panel's x, so a panel at 250 puts it at 150. The
		// right button goes 20 past the panel's right edge, at 250 + 300 + 20 = 570.
		amareloesq = new Sprite(troco1.getX() - 100, 15, resourcesManager.botaoAmarelo, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Acts only on the down action, so one tap changes the choice once rather than
				// again on move or up.
				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Searches leftwards from the current index for the first entry not occupied,
					// wrapping from 0 to the last index. The current entry is occupied, so the
					// loop moves at least once. With 8 themes, current 0 and entries 7 and 6 held,
					// i goes to -1 then 7, then 6, and stops at 5. The loop ends only when it
					// finds a free entry.
					int i = indiceAmarelo;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceAmarelo).setOcupado(false);

					// The old entry is freed before the new one is taken, so the freed name
					// becomes reachable by the other rows' searches.
					indiceAmarelo = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceAmarelo).setOcupado(true);

					// Re-centres the label after every change because its width depends on the
					// name. Its coordinates are relative to troco1.
					valorAmareloText.setText(listaTemas.get(indiceAmarelo).getNome());
					valorAmareloText.setX(troco1.getWidth() / 2f
							- valorAmareloText.getWidth() / 2f);
					valorAmareloText.setY(troco1.getHeight() / 2f
							- valorAmareloText.getHeight() / 2f);
					// Stores the new index on the activity. Any exception is discarded, and the
					// list and label keep the new choice either way.
					try {
						act.setAmarelo(indiceAmarelo);

					} catch (Exception e) {
					}
					
				}

				// Returns whatever Sprite's default touch handling returns.
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(amareloesq);
		// Registering the touch area is what routes taps to onAreaTouched. desagrafa unregisters
		// it before disposing the sprite.
		registerTouchArea(amareloesq);
		

		// The constructor string's length sets how many characters this Text can hold. setText
		// then shows only the arrow.
		setaEsq = new Text(0, 0, resourcesManager.font, " < < <", vbom);
		setaEsq.setText("<");
		// Centres the arrow inside the button, using coordinates relative to the button.
		setaEsq.setX(amareloesq.getWidth() / 2f - setaEsq.getWidth() / 2f);
		setaEsq.setY(amareloesq.getHeight() / 2f - setaEsq.getHeight() / 2f);
		amareloesq.attachChild(setaEsq);
		// The long constructor string reserves character capacity for any theme name set later,
		// because a Text cannot show more characters than its constructor string had.
		valorAmareloText = new Text(10, 10, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		// Shows the saved choice, so indiceAmarelo must already have been read in createScene.
		valorAmareloText.setText(listaTemas.get(indiceAmarelo).getNome());
		valorAmareloText.setX(troco1.getWidth() / 2f - valorAmareloText.getWidth() / 2f);
		valorAmareloText.setY(troco1.getHeight() / 2f - valorAmareloText.getHeight() / 2f);
		// As a child of the panel, the label moves with it and is removed by
		// troco1.detachChildren.
		troco1.attachChild(valorAmareloText);
		
		
		// The right button is placed from the panel's final x, so it must be created after setX
		// has centred troco1.
		amarelodir = new Sprite(troco1.getX()+troco1.getWidth()+20, 15, resourcesManager.botaoAmarelo, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Same search as the left button, but rightwards, wrapping from the last index
					// to 0. With 8 themes, current 6 and entry 7 held, i goes to 7, then 8 wraps
					// to 0, and it stops there if 0 is free.
					int i = indiceAmarelo;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceAmarelo).setOcupado(false);

					indiceAmarelo = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceAmarelo).setOcupado(true);

					// Same relabel and re-centre as the left button, so both arrows leave the
					// label in the same place.
					valorAmareloText.setText(listaTemas.get(indiceAmarelo).getNome());
					valorAmareloText.setX(troco1.getWidth() / 2f
							- valorAmareloText.getWidth() / 2f);
					valorAmareloText.setY(troco1.getHeight() / 2f
							- valorAmareloText.getHeight() / 2f);
					try {
						act.setAmarelo(indiceAmarelo);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(amarelodir);
		registerTouchArea(amarelodir);

		setaDir = new Text(0, 0, resourcesManager.font, " > > >", vbom);
		setaDir.setText(">");
		setaDir.setX(amarelodir.getWidth() / 2f - setaDir.getWidth() / 2f);
		setaDir.setY(amarelodir.getHeight() / 2f - setaDir.getHeight() / 2f);
		amarelodir.attachChild(setaDir);
		
		
		//Troco azul
		troco2 = new Sprite(200, 93, resourcesManager.trocoAzul, vbom);
		attachChild(troco2);
		troco2.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoAzul.getWidth() / 2f);
		
		
		azulesq = new Sprite(troco2.getX()-100, 93, resourcesManager.botaoAzul, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Leftward search with wrap to the last index. It skips names held by any row,
					// because all rows share listaTemas.
					int i = indiceAzul;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceAzul).setOcupado(false);

					indiceAzul = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceAzul).setOcupado(true);

					valorAzulText.setText(listaTemas.get(indiceAzul).getNome());
					valorAzulText.setX(troco2.getWidth() / 2f - valorAzulText.getWidth() / 2f);
					valorAzulText.setY(troco2.getHeight() / 2f
							- valorAzulText.getHeight() / 2f);
					try {
						act.setAzul(indiceAzul);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(azulesq);
		registerTouchArea(azulesq);
		
		
		// The four-character constructor string reserves room for the single arrow set on the next
		// line.
		setaAzulEsq = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaAzulEsq.setText("<");
		setaAzulEsq.setY(azulesq.getHeight() / 2f - setaAzulEsq.getHeight() / 2f);
		setaAzulEsq.setX(azulesq.getWidth() / 2f - setaAzulEsq.getWidth() / 2f);
		azulesq.attachChild(setaAzulEsq);
		
		

		// The placeholder's length sets the capacity for the blue row's theme names.
		valorAzulText = new Text(0, 0, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		valorAzulText.setText(listaTemas.get(indiceAzul).getNome());
		valorAzulText.setX(troco2.getWidth() / 2f - valorAzulText.getWidth() / 2f);
		valorAzulText.setY(troco2.getHeight() / 2f
				- valorAzulText.getHeight() / 2f);
		troco2.attachChild(valorAzulText);
		
		
		azuldir = new Sprite(troco2.getX()+troco2.getWidth()+20, 93, resourcesManager.botaoAzul, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Rightward search with wrap to 0; it stops at the first entry no row holds.
					int i = indiceAzul;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceAzul).setOcupado(false);

					indiceAzul = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceAzul).setOcupado(true);

					valorAzulText.setText(listaTemas.get(indiceAzul).getNome());
					valorAzulText.setX(troco2.getWidth() / 2f
							- valorAzulText.getWidth() / 2f);
					valorAzulText.setY(troco2.getHeight() / 2f
							- valorAzulText.getHeight() / 2f);
					try {
						act.setAzul(indiceAzul);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(azuldir);
		registerTouchArea(azuldir);
		setaAzulDir = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaAzulDir.setText(">");
		setaAzulDir.setY(azuldir.getHeight() / 2f - setaAzulDir.getHeight() / 2f);
		setaAzulDir.setX(azuldir.getWidth() / 2f - setaAzulDir.getWidth() / 2f);
		azuldir.attachChild(setaAzulDir);
		
		//Troco castanho
		troco3 = new Sprite(200, 173, resourcesManager.trocoCastanho, vbom);
		attachChild(troco3);
		troco3.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoCastanho.getWidth() / 2f);
		castanhoesq = new Sprite(troco3.getX()-100, 173, resourcesManager.botaoCastanho, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Leftward wrap search over the shared list, starting from the brown row's own
					// occupied entry.
					int i = indiceCastanho;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceCastanho).setOcupado(false);

					indiceCastanho = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceCastanho).setOcupado(true);

					valorCastanhoText.setText(listaTemas.get(indiceCastanho).getNome());
					valorCastanhoText.setX(troco3.getWidth() / 2f - valorCastanhoText.getWidth() / 2f);
					valorCastanhoText.setY(troco3.getHeight() / 2f
							- valorCastanhoText.getHeight() / 2f);
					try {
						// Persists the brown choice; any failure is swallowed after the on-screen
						// state has changed.
						act.setCastanho(indiceCastanho);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(castanhoesq);
		registerTouchArea(castanhoesq);
		setaCastanhoEsq = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaCastanhoEsq.setText("<");
		setaCastanhoEsq.setY(castanhoesq.getHeight() / 2f - setaCastanhoEsq.getHeight() / 2f);
		setaCastanhoEsq.setX(castanhoesq.getWidth() / 2f - setaCastanhoEsq.getWidth() / 2f);
		castanhoesq.attachChild(setaCastanhoEsq);
		
		

		// Capacity-reserving placeholder, as in the other rows, before the real name is set.
		valorCastanhoText = new Text(0, 0, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		valorCastanhoText.setText(listaTemas.get(indiceCastanho).getNome());
		valorCastanhoText.setX(troco3.getWidth() / 2f - valorCastanhoText.getWidth() / 2f);
		valorCastanhoText.setY(troco3.getHeight() / 2f
				- valorCastanhoText.getHeight() / 2f);
		troco3.attachChild(valorCastanhoText);
		
		
		
		castanhodir = new Sprite(troco3.getX()+troco3.getWidth()+20, 173, resourcesManager.botaoCastanho, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Rightward wrap search for the brown row.
					int i = indiceCastanho;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceCastanho).setOcupado(false);

					indiceCastanho = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceCastanho).setOcupado(true);

					valorCastanhoText.setText(listaTemas.get(indiceCastanho).getNome());
					valorCastanhoText.setX(troco3.getWidth() / 2f
							- valorCastanhoText.getWidth() / 2f);
					valorCastanhoText.setY(troco3.getHeight() / 2f
							- valorCastanhoText.getHeight() / 2f);
					try {
						act.setCastanho(indiceCastanho);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(castanhodir);
		registerTouchArea(castanhodir);
		setaCastanhoDir = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaCastanhoDir.setText(">");
		setaCastanhoDir.setY(castanhodir.getHeight() / 2f - setaCastanhoDir.getHeight() / 2f);
		setaCastanhoDir.setX(castanhodir.getWidth() / 2f - setaCastanhoDir.getWidth() / 2f);
		castanhodir.attachChild(setaCastanhoDir);
		
		//Troco laranja
		troco4 = new Sprite(200, 253, resourcesManager.trocoLaranja, vbom);
		attachChild(troco4);
		troco4.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoLaranja.getWidth() / 2f);
		
		laranjaesq = new Sprite(troco4.getX()-100, 253, resourcesManager.botaoLaranja, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Leftward wrap search for the orange row.
					int i = indiceLaranja;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceLaranja).setOcupado(false);

					indiceLaranja = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceLaranja).setOcupado(true);

					valorLaranjaText.setText(listaTemas.get(indiceLaranja).getNome());
					valorLaranjaText.setX(troco4.getWidth() / 2f
							- valorLaranjaText.getWidth() / 2f);
					valorLaranjaText.setY(troco4.getHeight() / 2f
							- valorLaranjaText.getHeight() / 2f);
					try {
						act.setLaranja(indiceLaranja);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(laranjaesq);
		registerTouchArea(laranjaesq);
		setaLaranjaEsq = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaLaranjaEsq.setText("<");
		setaLaranjaEsq.setY(laranjaesq.getHeight() / 2f - setaLaranjaEsq.getHeight() / 2f);
		setaLaranjaEsq.setX(laranjaesq.getWidth() / 2f - setaLaranjaEsq.getWidth() / 2f);
		laranjaesq.attachChild(setaLaranjaEsq);
		
		

		// Capacity-reserving placeholder for the orange row's names.
		valorLaranjaText = new Text(0, 0, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		valorLaranjaText.setText(listaTemas.get(indiceLaranja).getNome());
		valorLaranjaText.setX(troco4.getWidth() / 2f - valorLaranjaText.getWidth() / 2f);
		valorLaranjaText.setY(troco4.getHeight() / 2f
				- valorLaranjaText.getHeight() / 2f);
		troco4.attachChild(valorLaranjaText);
		
		
		
		laranjadir = new Sprite(troco4.getX()+troco4.getWidth()+20, 253, resourcesManager.botaoLaranja, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Rightward wrap search for the orange row.
					int i = indiceLaranja;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceLaranja).setOcupado(false);

					indiceLaranja = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceLaranja).setOcupado(true);

					valorLaranjaText.setText(listaTemas.get(indiceLaranja).getNome());
					valorLaranjaText.setX(troco4.getWidth() / 2f
							- valorLaranjaText.getWidth() / 2f);
					valorLaranjaText.setY(troco4.getHeight() / 2f
							- valorLaranjaText.getHeight() / 2f);
					try {
						act.setLaranja(indiceLaranja);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(laranjadir);
		registerTouchArea(laranjadir);
		setaLaranjaDir = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaLaranjaDir.setText(">");
		setaLaranjaDir.setY(laranjadir.getHeight() / 2f - setaLaranjaDir.getHeight() / 2f);
		setaLaranjaDir.setX(laranjadir.getWidth() / 2f - setaLaranjaDir.getWidth() / 2f);
		laranjadir.attachChild(setaLaranjaDir);
		
		//Troco rosa
		troco5 = new Sprite(200, 333, resourcesManager.trocoRosa, vbom);
		attachChild(troco5);
		troco5.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoRosa.getWidth() / 2f);
		botaorosaesq = new Sprite(troco5.getX()-100, 333, resourcesManager.botaoRosa, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Leftward wrap search for the pink row.
					int i = indiceRosa;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceRosa).setOcupado(false);

					indiceRosa = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceRosa).setOcupado(true);

					valorRosaText.setText(listaTemas.get(indiceRosa).getNome());
					valorRosaText.setX(troco5.getWidth() / 2f
							- valorRosaText.getWidth() / 2f);
					valorRosaText.setY(troco5.getHeight() / 2f
							- valorRosaText.getHeight() / 2f);
					try {
						act.setRosa(indiceRosa);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(botaorosaesq);
		registerTouchArea(botaorosaesq);
		setaRosaEsq = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaRosaEsq.setText("<");
		setaRosaEsq.setY(botaorosaesq.getHeight() / 2f - setaLaranjaEsq.getHeight() / 2f);
		setaRosaEsq.setX(botaorosaesq.getWidth() / 2f - setaLaranjaEsq.getWidth() / 2f);
		botaorosaesq.attachChild(setaRosaEsq);
		
		

		// Capacity-reserving placeholder for the pink row's names.
		valorRosaText = new Text(0, 0, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		valorRosaText.setText(listaTemas.get(indiceRosa).getNome());
		valorRosaText.setX(troco5.getWidth() / 2f - valorRosaText.getWidth() / 2f);
		valorRosaText.setY(troco5.getHeight() / 2f
				- valorRosaText.getHeight() / 2f);
		troco5.attachChild(valorRosaText);
		
		
		
		// The right button is positioned with troco4's width as written, added to troco5's x.
		rosadir = new Sprite(troco5.getX()+troco4.getWidth()+20, 333, resourcesManager.botaoRosa, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Rightward wrap search for the pink row.
					int i = indiceRosa;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceRosa).setOcupado(false);

					indiceRosa = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceRosa).setOcupado(true);

					valorRosaText.setText(listaTemas.get(indiceRosa).getNome());
					valorRosaText.setX(troco5.getWidth() / 2f
							- valorRosaText.getWidth() / 2f);
					valorRosaText.setY(troco5.getHeight() / 2f
							- valorRosaText.getHeight() / 2f);
					try {
						act.setRosa(indiceRosa);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(rosadir);
		registerTouchArea(rosadir);
		setaRosaDir = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaRosaDir.setText(">");
		setaRosaDir.setY(rosadir.getHeight() / 2f - setaRosaDir.getHeight() / 2f);
		setaRosaDir.setX(rosadir.getWidth() / 2f - setaRosaDir.getWidth() / 2f);
		rosadir.attachChild(setaRosaDir);
		
		//Troco verde
		troco6 = new Sprite(200, 413, resourcesManager.trocoVerde, vbom);
		attachChild(troco6);
		troco6.setX(backgroundSprite.getWidth() / 2f - resourcesManager.trocoVerde.getWidth() / 2f);
		botaoverdeesq = new Sprite(troco6.getX()-100, 413, resourcesManager.botaoVerde, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();

					// Leftward wrap search for the green row.
					int i = indiceVerde;

					while (listaTemas.get(i).isOcupado()) {
						if (--i < 0) {
							i = listaTemas.size() - 1;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceVerde).setOcupado(false);

					indiceVerde = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceVerde).setOcupado(true);

					valorVerdeText.setText(listaTemas.get(indiceVerde).getNome());
					valorVerdeText.setX(troco6.getWidth() / 2f - valorVerdeText.getWidth() / 2f);
					valorVerdeText.setY(troco6.getHeight() / 2f
							- valorVerdeText.getHeight() / 2f);
					try {
						act.setVerde(indiceVerde);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(botaoverdeesq);
		registerTouchArea(botaoverdeesq);
		setaVerdeEsq = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaVerdeEsq.setText("<");
		setaVerdeEsq.setY(botaoverdeesq.getHeight() / 2f - setaVerdeEsq.getHeight() / 2f);
		setaVerdeEsq.setX(botaoverdeesq.getWidth() / 2f - setaVerdeEsq.getWidth() / 2f);
		botaoverdeesq.attachChild(setaVerdeEsq);
		
		

		// Capacity-reserving placeholder for the green row's names.
		valorVerdeText = new Text(0, 0, resourcesManager.font, "Score: 0123456789gggggggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg", vbom);
		valorVerdeText.setText(listaTemas.get(indiceVerde).getNome());
		valorVerdeText.setX(troco6.getWidth() / 2f - valorVerdeText.getWidth() / 2f);
		valorVerdeText.setY(troco6.getHeight() / 2f
				- valorVerdeText.getHeight() / 2f);
		troco6.attachChild(valorVerdeText);
		verdedir = new Sprite(troco6.getX()+troco4.getWidth()+20, 413, resourcesManager.botaoVerde, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pTouchEvent.isActionDown())
				{
					SFXManager.playkick();


					// Rightward wrap search. Because all six rows share listaTemas, a name chosen
					// here drops out of the other rows' cycles until it is freed.
					int i = indiceVerde;

					while (listaTemas.get(i).isOcupado()) {
						if (++i >= listaTemas.size()) {
							i = 0;
						}
					}

					// Liberta a seleção actual, que se quer mudar
					listaTemas.get(indiceVerde).setOcupado(false);

					indiceVerde = i;

					// Ocupa a nova seleção
					listaTemas.get(indiceVerde).setOcupado(true);

					valorVerdeText.setText(listaTemas.get(indiceVerde).getNome());
					valorVerdeText.setX(troco6.getWidth() / 2f
							- valorVerdeText.getWidth() / 2f);
					valorVerdeText.setY(troco6.getHeight() / 2f
							- valorVerdeText.getHeight() / 2f);
					try {
						act.setVerde(indiceVerde);

					} catch (Exception e) {
					}

				}

				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(verdedir);
		registerTouchArea(verdedir);
		// Last arrow label. After it, every row has a panel, two registered buttons and their
		// labels, which desagrafa tears down in the same row order.
		setaVerdeDir = new Text(10, 10, resourcesManager.font, "++++", vbom);        
		setaVerdeDir.setText(">");
		setaVerdeDir.setY(verdedir.getHeight() / 2f - setaVerdeDir.getHeight() / 2f);
		setaVerdeDir.setX(verdedir.getWidth() / 2f - setaVerdeDir.getWidth() / 2f);
		verdedir.attachChild(setaVerdeDir);
	}
}
