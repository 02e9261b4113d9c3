/*
 * Runs a colour-wheel quiz match as an AndEngine scene: a power bar's position sets how hard a
 * touch spins a physics-driven wheel, and the angle where the wheel stops picks one of six colour
 * question lists. Each frame, onManagedUpdate moves the bar or watches the spinning wheel, then
 * calls maquinaDeEstados, an integer state machine that walks from choosing the player count
 * through building panels, spinning, asking, judging, awarding a piece, checking for a winner and
 * passing the turn. Touch handlers and engine timers only change indiceActual or flags, and the
 * state machine does the work on the next frame. Boards are attached and removed as play moves on,
 * with removals queued on the update thread. A player holding all six colours wins, and the final
 * board offers the menu, a replay with the same players, or a new game.
 */
package com.elrelio.soccerpursuit.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.elrelio.soccerpursuit.GameActivity;
import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.manager.SceneManager;
import com.elrelio.soccerpursuit.object.GrowToggleButton;
import com.elrelio.soccerpursuit.object.Jogador;
import com.elrelio.soccerpursuit.object.MySpinnigSprite;
import com.elrelio.soccerpursuit.object.Pergunta;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontUtils;
import org.andengine.opengl.font.IFont;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class GameScene extends BaseScene {
	/**
	 * Zero-gravity world holding only the wheel body; it is registered on the scene, so it steps
	 * each frame inside super.onManagedUpdate.
	 */
	private PhysicsWorld mPhysicsWorld;

	/**
	 * Wheel tuning. No other body is created here and there is no gravity, so of these only the
	 * angular damping changes how a spin plays out.
	 */
	private static final float mWHEELS_DENSITY = 12f;
	private static final float mWHEELS_FRICTION = 6.5f;
	private static final float mWHEELS_ELASTICITY = 3.5f;
	private static final float mWHEELS_ANGULAR_DAMPING = 0.5f;

	/**
	 * PhysicsFactory.createFixtureDef takes density, elasticity and friction in that order, which
	 * is why elasticity is passed before friction.
	 */
	private static final FixtureDef mWHEELS_FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(mWHEELS_DENSITY, mWHEELS_ELASTICITY,
					mWHEELS_FRICTION);

	/**
	 * Power bar geometry. These are static, yet createScene assigns them, so each new scene writes
	 * the same values again.
	 */
	private static float mBACKGROUND_POSITION_X;
	private static float mBACKGROUND_POSITION_Y;
	private static float mLINE_POSITION_Y;
	private static float mLINE_POSITION_X;

	/**
	 * Line travel per second as a share of mLINE_RANGE: 1.5 × 220 px = 330 px per second, so one
	 * sweep from limit to limit takes about 0.67 s.
	 */
	private static final float mLINE_SPEED = 1.5f;

	/**
	 * Bounce limits of the line, set in createScene: MIN = 125 − 5 = 120, MAX = 120 + 220 = 340.
	 */
	private static float mLINE_MIN_Y;
	private static float mLINE_MAX_Y;
	private static float mLINE_RANGE;

	/**
	 * True while the line's Y is growing; it flips each time the line reaches a limit.
	 */
	private boolean mIsLineMovingUp = true;

	/**
	 * Bar frame and the moving line; only mLINE moves.
	 */
	private static Sprite mBACKGROUND;
	private static Sprite mLINE;

	/**
	 * Equals 1 with the line at mLINE_MIN_Y and 0 at mLINE_MAX_Y. It stops changing once a spin
	 * starts and sets that spin's speed.
	 */
	private float percentageOfRange;

	/**
	 * Fixed centre image, attached before cheeseMaster so it draws beneath the wheel.
	 */
	private Sprite centroEstatico;

	/**
	 * Wheel sprite. Its isEscuta flag is true from the start of a spin until MOSTRA_QUESTAO opens,
	 * and while it is set the power bar is frozen.
	 */
	private MySpinnigSprite cheeseMaster;

	/**
	 * Body that carries the wheel's rotation; the sprite follows it through a PhysicsConnector.
	 */
	private Body cheeseMasterBody;

	/**
	 * Radius in pixels passed to PhysicsFactory.createCircleBody.
	 */
	private static final float BODY_RADIUS = 80.0f;

	/**
	 * Number of colours, and so the number of distinct pieces a player needs to win.
	 */
	private static final int NUM_QUEIJOS = 6;

	/**
	 * Set to 1–4 by the player-count buttons and kept through replays until a count is chosen
	 * again.
	 */
	private int numJogadores;

	/**
	 * State numbers for indiceActual. PRE_FIM_JOGO runs before FIM_JOGO despite its higher number.
	 */
	private static final int AGUARDA_NUMERO_JOGADORES = 0;

	/**
	 * Builds the player list and panels, then moves on to GIRA_RODA.
	 */
	private static final int CRIA_JOGADORES = 1;

	/**
	 * Waits for a spin while podeJogar lets the wheel accept touches.
	 */
	private static final int GIRA_RODA = 2;

	/**
	 * Entered from onManagedUpdate once the wheel has stopped.
	 */
	private static final int MOSTRA_QUESTAO = 3;

	/**
	 * Set by an answer button's touch; the chosen option flashes for 20 ticks.
	 */
	private static final int AVALIA_RESPOSTA = 4;

	/**
	 * Awards the landed colour after a right answer.
	 */
	private static final int AVALIA_QUEIJO = 5;

	/**
	 * Compares the current player's piece count with NUM_QUEIJOS.
	 */
	private static final int AVALIA_VENCEDOR = 6;

	/**
	 * Passes the turn and returns to GIRA_RODA.
	 */
	private static final int COMUTA_JOGADOR = 7;

	/**
	 * Builds the final board with the menu, replay and new-game buttons.
	 */
	private static final int FIM_JOGO = 8;
	/**
	 * Shows the winner text for 6 s before moving to FIM_JOGO.
	 */
	private static final int PRE_FIM_JOGO = 9;

	/**
	 * Player-count board, built in AGUARDA_NUMERO_JOGADORES and taken down by
	 * detachPainelJogadores.
	 */
	private Sprite placarJogadores;

	/**
	 * Corner panels, one per player; only the first numJogadores of them are built.
	 */
	private Sprite painelJogador1;
	private Sprite painelJogador2;
	private Sprite painelJogador3;
	private Sprite painelJogador4;

	/**
	 * Each flag lets its state's setup run once per visit. The setup of the following state clears
	 * the flag, so the state can run again the next time round.
	 */
	private boolean entrouAguardaJogadores;
	private boolean entrouCriaJogadores;
	private boolean entrouAguardaGiraRoda;
	private boolean entrouMostraQuestao;
	private boolean entrouAvaliaResposta;
	private boolean entrouAvaliaQueijo;
	private boolean entrouAvaliaVencedor;
	private boolean entrouComutaJogador;
	private boolean entrouFimJogo;
	private boolean entrouPreFimJogo;

	/**
	 * Current state. maquinaDeEstados reads it every frame, and touch handlers, timers and the
	 * states themselves write it.
	 */
	private int indiceActual = AGUARDA_NUMERO_JOGADORES;
	/**
	 * Index into listaJogadores of the player whose turn it is; it also decides which panel's
	 * label and pieces change.
	 */
	private int apontadorJogador;

	/**
	 * Player-count buttons; each one sets numJogadores to its own count.
	 */
	private Sprite jbotao1;
	private Sprite jbotao2;
	private Sprite jbotao3;
	private Sprite jbotao4;

	/**
	 * Prompt text on the player-count board.
	 */
	private Text jtextoPergunta;

	/**
	 * Colour pieces on player 1's panel. Tile 0 is set at start and on replay, and tile 1 marks a
	 * piece the player has won.
	 */
	private AnimatedSprite qamarelo1;
	private AnimatedSprite qazul1;
	private AnimatedSprite qcastanho1;
	private AnimatedSprite qverde1;
	private AnimatedSprite qlaranja1;
	private AnimatedSprite qrosa1;

	/**
	 * The same pieces for player 2.
	 */
	private AnimatedSprite qamarelo2;
	private AnimatedSprite qazul2;
	private AnimatedSprite qcastanho2;
	private AnimatedSprite qverde2;
	private AnimatedSprite qlaranja2;
	private AnimatedSprite qrosa2;

	/**
	 * The same pieces for player 3.
	 */
	private AnimatedSprite qamarelo3;
	private AnimatedSprite qazul3;
	private AnimatedSprite qcastanho3;
	private AnimatedSprite qverde3;
	private AnimatedSprite qlaranja3;
	private AnimatedSprite qrosa3;

	/**
	 * The same pieces for player 4.
	 */
	private AnimatedSprite qamarelo4;
	private AnimatedSprite qazul4;
	private AnimatedSprite qcastanho4;
	private AnimatedSprite qverde4;
	private AnimatedSprite qlaranja4;
	private AnimatedSprite qrosa4;

	/**
	 * Player labels; the current player's label is red and the others are white.
	 */
	private Text textoJ1;
	private Text textoJ2;
	private Text textoJ3;
	private Text textoJ4;

	/**
	 * Board holding the question text and four answer buttons. It is attached in MOSTRA_QUESTAO
	 * and detached when the flash timer ends.
	 */
	private Sprite placarPerguntas;

	/**
	 * Colour the wheel last landed on, as returned by getCorPorAngulo; it picks the question list
	 * and the piece to award.
	 */
	private String corActual;

	private Sprite quadroPergunta;

	/**
	 * Tag of the tapped answer button: 100–400 while an answer is being judged, -1 after
	 * AVALIA_QUEIJO.
	 */
	private String respostaNaMao;
	private int botaoNaMao;

	/**
	 * Question on display; AVALIA_QUEIJO sets it back to null.
	 */
	private Pergunta perguntaNaMao;

	/**
	 * Answer buttons. Button k shows paraMisturar.get(k − 1) through its child text tagged k ×
	 * 100.
	 */
	private Sprite botao1;
	private Sprite botao2;
	private Sprite botao3;
	private Sprite botao4;

	/**
	 * The four options in on-screen order after shuffling; the right slot is found by comparing
	 * these strings with getRespostaCorrecta.
	 */
	private ArrayList<String> paraMisturar;

	/**
	 * Lets a touch spin the wheel. It is true in GIRA_RODA and false from MOSTRA_QUESTAO on and at
	 * the end of a game.
	 */
	private boolean podeJogar;

	/**
	 * Where each colour's band starts, as a fraction of a full turn. Bands are 1/6 turn wide and
	 * shifted by 1/12, so COR_AMARELO's band runs across zero, from 11/12 to 1/12.
	 */
	private float INICIO_AMARELO;
	private float INICIO_AZUL;
	private float INICIO_LARANJA;
	private float INICIO_CASTANHO;
	private float INICIO_ROSA;
	private float INICIO_VERDE;

	/**
	 * Final board buttons: menu on the left, replay in the centre, new game on the right.
	 */
	private Sprite botaopFinal1;
	private Sprite botaopFinal2;
	private Sprite botaopFinal3;

	private Sprite placarfinal;

	/**
	 * Title text on the final board.
	 */
	private Text textoFim;

	/**
	 * Large piece image after a win; showQueijo builds a new one each time.
	 */
	private Sprite spriteQueijo;

	/**
	 * Result images, centred once in createScene and attached again each time an answer is judged.
	 */
	private Sprite spriteFail;
	private Sprite spriteGoal;

	/**
	 * Flash ticks left in AVALIA_RESPOSTA; 20 ticks of 0.35 s last 7 s.
	 */
	private int mudancas;
	/**
	 * Flash phase: when true, the next tick colours the option; when false, it turns the option
	 * back to white.
	 */
	private boolean red;

	/**
	 * Leave dialog parts, built by showConfirm and disposed by tiraConfirm; they are null while no
	 * dialog is up.
	 */
	private Text tSim;
	private Text tNao;

	private Sprite sim;
	private Sprite nao;
	private Sprite placarConfirm;

	/**
	 * Labels of the three final board buttons.
	 */
	private Text tf1;
	private Text tf2;
	private Text tf3;

	/**
	 * Source of localized strings and question banks; desagrafa sets it to null.
	 */
	private GameActivity act;

	/**
	 * Option texts tagged 100–400, so each answer button can find its own with getChildByTag.
	 */
	private Text textoOp1;
	private Text textoOp2;
	private Text textoOp3;
	private Text textoOp4;

	/**
	 * Question text inside quadroPergunta.
	 */
	private Text textoPergunta;

	/**
	 * Result of the last answer. It is set in AVALIA_RESPOSTA, read in AVALIA_QUEIJO and cleared
	 * in AVALIA_VENCEDOR.
	 */
	private boolean respondeuCerto;

	/**
	 * Each colour has its own shuffled list and a cursor that wraps to 0, so a question comes back
	 * only after its whole list has been used.
	 */
	private ArrayList<Pergunta> listaPerguntasAmarelo;
	private int indicePerguntasAmarelo;

	private ArrayList<Pergunta> listaPerguntasAzul;
	private int indicePerguntasAzul;

	private ArrayList<Pergunta> listaPerguntasLaranja;
	private int indicePerguntasLaranja;

	private ArrayList<Pergunta> listaPerguntasCastanho;
	private int indicePerguntasCastanho;

	private ArrayList<Pergunta> listaPerguntasVerde;
	private int indicePerguntasVerde;

	private ArrayList<Pergunta> listaPerguntasRosa;
	private int indicePerguntasRosa;

	/**
	 * Colour names, compared with equalsIgnoreCase in getPergunta and actualizaTile.
	 */
	private static final String COR_AMARELO = "Amarelo";
	private static final String COR_AZUL = "Azul";
	private static final String COR_LARANJA = "Laranja";
	private static final String COR_CASTANHO = "Castanho";
	private static final String COR_ROSA = "Rosa";
	private static final String COR_VERDE = "Verde";

	/**
	 * True while the leave dialog is up; it blocks the answer buttons and further back presses.
	 */
	private boolean backPressed;

	/**
	 * Winner announcement, built in PRE_FIM_JOGO.
	 */
	private Text winText;

	/**
	 * Players in turn order; each one holds the colours it has won.
	 */
	private ArrayList<Jogador> listaJogadores;

	/**
	 * Modifier of whichever result or piece animation started last; each finish callback reads
	 * this field at the moment it runs.
	 */
	private ScaleModifier sf;

	/**
	 * Full-size background whose size every board uses for centring.
	 */
	private Sprite backgroundSprite;

	/**
	 * HUD with no children, set on the camera by createHUD.
	 */
	private HUD gameHUD;

	/**
	 * Builds the parts of the scene that last for its whole life, and the order matters. act must
	 * be set before iniciaPerguntas reads the question banks from it, and the wheel sprite must be
	 * placed before its body is created at the same coordinates. Boards that come and go are built
	 * later, by the state machine and by showConfirm.
	 */
	@Override
	public void createScene() {
		setBackground(new Background(Color.BLACK));
		act = ResourcesManager.getActivity();
		// Band starts as fractions of a turn; getCorPorAngulo compares against them.
		INICIO_AMARELO = 11f / 12f;
		INICIO_AZUL = 1f / 12f;
		INICIO_LARANJA = 3f / 12f;
		INICIO_CASTANHO = 5f / 12f;
		INICIO_ROSA = 7f / 12f;
		INICIO_VERDE = 9f / 12f;

		// Empty lists that iniciaPerguntas fills below; every cursor starts at the head.
		listaPerguntasAmarelo = new ArrayList<Pergunta>();
		indicePerguntasAmarelo = 0;

		listaPerguntasAzul = new ArrayList<Pergunta>();
		indicePerguntasAzul = 0;

		listaPerguntasLaranja = new ArrayList<Pergunta>();
		indicePerguntasLaranja = 0;

		listaPerguntasCastanho = new ArrayList<Pergunta>();
		indicePerguntasCastanho = 0;

		listaPerguntasVerde = new ArrayList<Pergunta>();
		indicePerguntasVerde = 0;

		listaPerguntasRosa = new ArrayList<Pergunta>();
		indicePerguntasRosa = 0;

		paraMisturar = new ArrayList<String>();

		iniciaPerguntas();

		// No gravity, so the wheel only turns and slows by damping.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		// Registering the world on the scene makes it step during super.onManagedUpdate, after
		// this class's per-frame logic.
		registerUpdateHandler(mPhysicsWorld);

		createBackground();

		createHUD();

		// Colour used until the first spin ends.
		corActual = COR_AMARELO;

		backgroundSprite = new Sprite(0, 0,
				resourcesManager.mBackgroundTextureRegion, vbom);
		// Attached first, so everything attached later draws on top of it.
		attachChild(backgroundSprite);

		centroEstatico = new Sprite(0, 0, resourcesManager.centroEstatico, vbom);

		// Result images are centred now but are attached only when an answer is judged.
		spriteFail = new Sprite(0, 0, resourcesManager.imagemFail, vbom);
		spriteFail
				.setX(backgroundSprite.getWidth() / 2 - spriteFail.getWidth()
						/ 2);
		spriteFail.setY(backgroundSprite.getHeight() / 2
				- spriteFail.getHeight() / 2);

		spriteGoal = new Sprite(0, 0, resourcesManager.imagemGoal, vbom);
		spriteGoal.setX(backgroundSprite.getWidth() / 2
				- spriteGoal.getWidth() / 2);
		spriteGoal.setY(backgroundSprite.getHeight() / 2
				- spriteGoal.getHeight() / 2);

		cheeseMaster = new MySpinnigSprite(0, 0, resourcesManager.cheeseMaster,
				vbom, 0f) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown() && !cheeseMaster.isEscuta()
						&& podeJogar) {
					SFXManager.playkick();
					// Spin speed grows linearly with the bar, 4 + percentage × 45 rad/s: 4 with
					// the line at mLINE_MAX_Y and 49 at mLINE_MIN_Y. A line at Y 230 gives 0.5 and
					// 26.5 rad/s. setEscuta(true) then freezes the bar and starts the stop check
					// in onManagedUpdate, and it also makes further taps ignored until the
					// question shows.
					cheeseMasterBody.setAngularVelocity(4f + percentageOfRange
							* 45f);
					cheeseMaster.setEscuta(true);

				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// Registered once; the isEscuta and podeJogar checks decide whether a tap counts.
		registerTouchArea(cheeseMaster);

		centroEstatico
				.setX(backgroundSprite.getWidth() / 2
						- resourcesManager.centroEstatico.getWidth() / 2);
		centroEstatico.setY(backgroundSprite.getHeight() / 2
				- resourcesManager.centroEstatico.getHeight() / 2);
		attachChild(centroEstatico);

		cheeseMaster.setX(backgroundSprite.getWidth() / 2);
		cheeseMaster.setY(backgroundSprite.getHeight() / 2);
		attachChild(cheeseMaster);

		// Dynamic circle body of radius 80 placed at the sprite's coordinates, so it can be made
		// to turn.
		cheeseMasterBody = PhysicsFactory.createCircleBody(mPhysicsWorld,
				cheeseMaster.getX(), cheeseMaster.getY(), BODY_RADIUS,
				BodyDef.BodyType.DynamicBody, mWHEELS_FIXTURE_DEF);
		// Keeps Box2D from putting the body to sleep, so it goes on being simulated until
		// onManagedUpdate stops it.
		cheeseMasterBody.setSleepingAllowed(false);
		cheeseMasterBody.setAngularDamping(mWHEELS_ANGULAR_DAMPING);
		// The connector copies the body's position and rotation onto the sprite at each step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				cheeseMaster, cheeseMasterBody));

		// Bar frame at (195, 120); the line starts 5 px inside it, at (200, 125).
		mBACKGROUND_POSITION_Y = 120f;
		mBACKGROUND_POSITION_X = 195f;
		mLINE_POSITION_X = mBACKGROUND_POSITION_X + 5;
		mLINE_POSITION_Y = mBACKGROUND_POSITION_Y + 5;

		// Line limits are 120 and 340, a range of 220 px.
		mLINE_MIN_Y = mLINE_POSITION_Y - 5f;
		mLINE_MAX_Y = mLINE_MIN_Y + 220f;
		mLINE_RANGE = mLINE_MAX_Y - mLINE_MIN_Y;

		mBACKGROUND = new Sprite(mBACKGROUND_POSITION_X,
				mBACKGROUND_POSITION_Y,
				ResourcesManager.gamePowerBarBackgroundTR,
				ResourcesManager.getActivity().getVertexBufferObjectManager());

		mLINE = new Sprite(mLINE_POSITION_X, mLINE_POSITION_Y,
				ResourcesManager.gamePowerBarLineTR, ResourcesManager
						.getActivity().getVertexBufferObjectManager());

		attachChild(mBACKGROUND);
		attachChild(mLINE);

		// No players yet; CRIA_JOGADORES fills the list.
		numJogadores = 0;
		apontadorJogador = 0;
		listaJogadores = new ArrayList<Jogador>();

		// Question board, centred over the background but attached only in MOSTRA_QUESTAO.
		placarPerguntas = new Sprite(20, 20, resourcesManager.placarQ, vbom);
		placarPerguntas.setX(backgroundSprite.getWidth() / 2
				- resourcesManager.placarQ.getWidth() / 2);
		placarPerguntas.setY(backgroundSprite.getHeight() / 2
				- resourcesManager.placarQ.getHeight() / 2);

		// Button at the board's top-left. A tap counts only while a question is shown and no leave
		// dialog is open. It records the option tagged 100 and switches to AVALIA_RESPOSTA, so any
		// further tap on this question fails the state check.
		botao1 = new Sprite(8, 225, resourcesManager.botao, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown() && indiceActual == MOSTRA_QUESTAO
						&& !backPressed) {
					gravaResposta((Text) getChildByTag(100), 100);
					indiceActual = AVALIA_RESPOSTA;
					SFXManager.playkick();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Same as botao1, for the option tagged 200 at the top-right.
		botao2 = new Sprite(398, 225, resourcesManager.botao, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown() && indiceActual == MOSTRA_QUESTAO
						&& !backPressed) {
					gravaResposta((Text) getChildByTag(200), 200);
					indiceActual = AVALIA_RESPOSTA;
					SFXManager.playkick();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Same as botao1, for the option tagged 300 at the lower left.
		botao3 = new Sprite(8, 345, resourcesManager.botao, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown() && indiceActual == MOSTRA_QUESTAO
						&& !backPressed) {
					gravaResposta((Text) getChildByTag(300), 300);
					indiceActual = AVALIA_RESPOSTA;
					SFXManager.playkick();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Same as botao1, for the option tagged 400 at the lower right.
		botao4 = new Sprite(398, 345, resourcesManager.botao, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown() && indiceActual == MOSTRA_QUESTAO
						&& !backPressed) {
					gravaResposta((Text) getChildByTag(400), 400);
					indiceActual = AVALIA_RESPOSTA;
					SFXManager.playkick();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		quadroPergunta = new Sprite(9, 10, resourcesManager.quadropergunta,
				vbom);

		// The long initial string only reserves room. AndEngine sizes a Text's buffer from its
		// initial text, so setText can later show at most that many characters. The text is
		// emptied at once.
		textoPergunta = new Text(
				5,
				25,
				resourcesManager.font1Perguntas,
				"Score: 0123456789ggggfeufeiufeisssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textoPergunta.setSkewCenter(0, 0);
		textoPergunta.setText("");
		quadroPergunta.attachChild(textoPergunta);

		// The answer buttons stay registered for the whole scene. Only the state check in their
		// handlers stops taps while the board is hidden.
		registerTouchArea(botao1);
		registerTouchArea(botao2);
		registerTouchArea(botao3);
		registerTouchArea(botao4);

		// Option text with reserved room, like textoPergunta; its tag is how botao1 finds it.
		textoOp1 = new Text(
				0,
				0,
				resourcesManager.font2Perguntas,
				"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textoOp1.setSkewCenter(0, 0);
		textoOp1.setText("");
		textoOp1.setTag(100);
		botao1.attachChild(textoOp1);

		textoOp2 = new Text(
				0,
				0,
				resourcesManager.font2Perguntas,
				"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textoOp2.setSkewCenter(0, 0);
		textoOp2.setText("");
		textoOp2.setTag(200);
		botao2.attachChild(textoOp2);

		textoOp3 = new Text(
				0,
				0,
				resourcesManager.font2Perguntas,
				"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textoOp3.setSkewCenter(0, 0);
		textoOp3.setText("");
		textoOp3.setTag(300);
		botao3.attachChild(textoOp3);

		textoOp4 = new Text(
				0,
				0,
				resourcesManager.font2Perguntas,
				"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		textoOp4.setSkewCenter(0, 0);
		textoOp4.setText("");
		textoOp4.setTag(400);
		botao4.attachChild(textoOp4);

		// The question frame is attached last, so it draws above the buttons.
		placarPerguntas.attachChild(botao1);
		placarPerguntas.attachChild(botao2);
		placarPerguntas.attachChild(botao3);
		placarPerguntas.attachChild(botao4);
		placarPerguntas.attachChild(quadroPergunta);

		// The music and sound toggles sit 75 px apart near the bottom, with the music toggle
		// placed 37 px left of centre.
		float x = backgroundSprite.getWidth() / 2
				- ResourcesManager.MusicToggleTTR.getWidth() / 2 - 37;

		// Both the initial state and checkState report music as on when it is not muted; onClick
		// flips the mute in SFXManager.
		GrowToggleButton MusicToggleButton = new GrowToggleButton(x, 475
				- ResourcesManager.MusicToggleTTR.getHeight(),
				ResourcesManager.GMusicToggleTTR, !SFXManager.isMusicMuted()) {
			@Override
			public boolean checkState() {
				return !SFXManager.isMusicMuted();
			}

			@Override
			public void onClick() {
				SFXManager.toggleMusicMuted();
			}
		};

		// Same toggle for sound effects, 75 px to the right.
		GrowToggleButton SoundToggleButton = new GrowToggleButton(
				MusicToggleButton.getX() + 75, MusicToggleButton.getY(),
				ResourcesManager.GSoundToggleTTR, !SFXManager.isSoundMuted()) {
			@Override
			public boolean checkState() {
				return !SFXManager.isSoundMuted();
			}

			@Override
			public void onClick() {
				SFXManager.toggleSoundMuted();
			}
		};

		attachChild(MusicToggleButton);
		attachChild(SoundToggleButton);
		registerTouchArea(MusicToggleButton);
		registerTouchArea(SoundToggleButton);

	}

	/**
	 * Builds and shows the leave dialog. onBackKeyPressed has already set backPressed, which
	 * blocks the answer buttons until tiraConfirm clears it. Yes closes the dialog and leaves for
	 * the menu; No only closes it.
	 */
	private void showConfirm() {
		placarConfirm = new Sprite(20, 20, resourcesManager.placarConfirm, vbom);
		sim = new Sprite(60, 120, resourcesManager.confirmsim, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					tiraConfirm();
					desagrafa();
					SFXManager.playkick();

				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		nao = new Sprite(280, 120, resourcesManager.confirmsim, vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					tiraConfirm();
					SFXManager.playkick();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// The initial string reserves room for the localized word. Both labels centre on nao's
		// size, which equals sim's because both buttons use the confirmsim texture.
		tSim = new Text(15, 15, resourcesManager.font, "Siiiiiiiiiiiim",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		tSim.setSkewCenter(0, 0);
		tSim.setText(act.getSim());
		tSim.setX(nao.getWidth() / 2 - tSim.getWidth() / 2);
		tSim.setY(nao.getHeight() / 2 - tSim.getHeight() / 2);

		tNao = new Text(15, 15, resourcesManager.font, "Siiiiiiiiiiiim",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		tNao.setSkewCenter(0, 0);
		tNao.setText(act.getNao());
		tNao.setX(nao.getWidth() / 2 - tNao.getWidth() / 2);
		tNao.setY(nao.getHeight() / 2 - tNao.getHeight() / 2);

		sim.attachChild(tSim);
		nao.attachChild(tNao);

		// Dialog question with reserved room, centred horizontally at the top of the dialog.
		quemesmo = new Text(15, 15, resourcesManager.font,
				"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
				new TextOptions(HorizontalAlign.LEFT), vbom);
		quemesmo.setSkewCenter(0, 0);
		quemesmo.setText(act.getMesmo());
		quemesmo.setX(placarConfirm.getWidth() / 2 - quemesmo.getWidth() / 2);

		registerTouchArea(sim);
		registerTouchArea(nao);

		// The buttons sit 80 px either side of centre; both positions subtract sim's width.
		sim.setX(placarConfirm.getWidth() / 2 - sim.getWidth() / 2 - 80);
		nao.setX(placarConfirm.getWidth() / 2 - sim.getWidth() / 2 + 80);

		placarConfirm.attachChild(quemesmo);
		placarConfirm.attachChild(sim);
		placarConfirm.attachChild(nao);

		placarConfirm.setX(backgroundSprite.getWidth() / 2
				- placarConfirm.getWidth() / 2);
		placarConfirm.setY(backgroundSprite.getHeight() / 2
				- placarConfirm.getHeight() / 2);
		attachChild(placarConfirm);

	}

	/**
	 * Takes the dialog down in a task queued on the update thread, where AndEngine expects
	 * entities to be detached. Children are detached before their parents are disposed.
	 * backPressed is cleared last, which re-enables the back key and the answer buttons.
	 */
	private void tiraConfirm() {

		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						sim.detachChildren();
						tSim.dispose();
						tSim = null;
						nao.detachChildren();
						tNao.dispose();
						tNao = null;

						unregisterTouchArea(sim);
						placarConfirm.detachChild(sim);
						sim.dispose();
						sim = null;
						unregisterTouchArea(nao);
						placarConfirm.detachChild(nao);
						nao.dispose();
						nao = null;

						placarConfirm.detachChild(quemesmo);
						quemesmo = null;
						detachChild(placarConfirm);
						placarConfirm.dispose();
						placarConfirm = null;
						backPressed = false;
					}
				});

	}

	/**
	 * A second back press while the dialog is up does nothing.
	 */
	@Override
	public void onBackKeyPressed() {
		if (!backPressed) {
			backPressed = true;
			showConfirm();
		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {

	}

	/**
	 * Places an empty HUD at (500, 20) and sets it on the camera.
	 */
	private void createHUD() {
		gameHUD = new HUD();

		gameHUD.setPosition(500, 20);

		camera.setHUD(gameHUD);

	}

	private void createBackground() {

	}

	/**
	 * Shuffles the list in place with random swaps: 11 passes (0 to 10 inclusive) of size − 1
	 * swaps each, so four options get 33 swaps. Both indices come from the whole list and can be
	 * equal, in which case that swap changes nothing. A list of size 0 or 1 is left as it is,
	 * because the inner loop never runs.
	 */
	private void mix(List<String> toMix) {

		int baralhoSize = toMix.size();
		for (int misturador = 0; misturador <= 10; misturador++) {
			for (int controlo = 0; controlo < toMix.size() - 1; controlo++) {
				// floor(random × size) gives an index from 0 to size − 1.
				double rnd1 = Math.random() * (baralhoSize);
				rnd1 = Math.floor(rnd1);

				double rnd2 = Math.random() * (baralhoSize);
				rnd2 = Math.floor(rnd2);

				String aux = toMix.get((int) rnd1);
				toMix.set((int) rnd1, toMix.get((int) rnd2));
				toMix.set((int) rnd2, aux);
			}
		}
	}

	/**
	 * Leaves for the menu. It drops every handler registered on the engine, including any timer of
	 * this scene still running, queues a task that sets act to null on the update thread, and
	 * loads the menu scene.
	 */
	private void desagrafa() {
		ResourcesManager.getInstance().engine.clearUpdateHandlers();
		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						act = null;
					}
				});
		SceneManager.getInstance().loadMenuScene(engine);
	}

	/**
	 * Runs each frame. While no spin is active it sweeps the power bar; during a spin it waits for
	 * the wheel to slow to 0.05 rad/s or less, stops it and jumps to MOSTRA_QUESTAO with the
	 * colour under the wheel. The state machine runs later in the same frame, and MOSTRA_QUESTAO
	 * clears isEscuta, so the stop branch fires once per spin. The physics step comes last, in
	 * super.onManagedUpdate.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!cheeseMaster.isEscuta()) {
			if (mIsLineMovingUp) {
				mLINE.setY(mLINE.getY()
						+ (mLINE_SPEED * pSecondsElapsed * mLINE_RANGE));
				// The overshoot is reflected: a line at 338 that steps 8 px reaches 346, 6 px past
				// 340, so it is set to 334 and turns back.
				if (mLINE.getY() > mLINE_MAX_Y) {
					final float extraTranslation = mLINE.getY() - mLINE_MAX_Y;
					mIsLineMovingUp = false;
					mLINE.setY(mLINE_MAX_Y - extraTranslation);
				}
			} else {
				mLINE.setY(mLINE.getY()
						- (mLINE_SPEED * pSecondsElapsed * mLINE_RANGE));
				if (mLINE.getY() < mLINE_MIN_Y) {
					final float extraTranslation = mLINE_MIN_Y
							- mLINE.getY();
					mIsLineMovingUp = true;
					mLINE.setY(mLINE_MIN_Y + extraTranslation);
				}
			}
			// Share of the range, inverted: Y 120 gives 1, 340 gives 0 and 230 gives 0.5.
			percentageOfRange = 1f - (mLINE.getY() - mLINE_MIN_Y)
					/ mLINE_RANGE;
		} else {
			// Below this speed the spin counts as over, and the speed is set to exactly zero.
			if (cheeseMasterBody.getAngularVelocity() <= 0.05f) {
				cheeseMasterBody.setAngularVelocity(0);
				indiceActual = MOSTRA_QUESTAO;
				// The angle goes from radians to degrees, then to a colour band.
				corActual = getCorPorAngulo(convertAngle(cheeseMasterBody
						.getAngle()));
				// Brings a large angle back to at most one turn, so it stays small across spins.
				// The colour is read above, and getCorPorAngulo does its own reduction modulo 360.
				if (cheeseMasterBody.getAngle() >= 2 * Math.PI) {
					float anguloPre = cheeseMasterBody.getAngle();
					while (anguloPre > 2 * Math.PI) {
						anguloPre = (float) (anguloPre - 2 * Math.PI);
					}
					cheeseMasterBody.setTransform(cheeseMasterBody.getPosition(), anguloPre);
				}
			}
		}

		maquinaDeEstados(indiceActual);
		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Runs the setup of the given state once per visit. Each case checks its own entrou flag, sets
	 * it, and clears the flag of the state it came from so that state can run again later. Cases
	 * that finish at once set indiceActual, and the next state runs on the following frame; the
	 * others wait for a touch or a timer to change indiceActual.
	 */
	private void maquinaDeEstados(int indiceSwitch) {
		switch (indiceSwitch) {
		// Builds the player-count board. Each of its four buttons sets a count and moves to
		// CRIA_JOGADORES, but only while this state is current.
		case AGUARDA_NUMERO_JOGADORES:
			if (!entrouAguardaJogadores) {
				entrouAguardaJogadores = true;

				placarJogadores = new Sprite(20, 20,
						resourcesManager.placarNumJogos, vbom);

				jbotao1 = new Sprite(30, 130, resourcesManager.botao1j, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()
								&& indiceActual == AGUARDA_NUMERO_JOGADORES) {
							numJogadores = 1;
							indiceActual = CRIA_JOGADORES;
							SFXManager.playkick();

						}
						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				jbotao2 = new Sprite(140, 130, resourcesManager.botao2j, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()
								&& indiceActual == AGUARDA_NUMERO_JOGADORES) {
							numJogadores = 2;
							indiceActual = CRIA_JOGADORES;
							SFXManager.playkick();

						}
						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				jbotao3 = new Sprite(250, 130, resourcesManager.botao3j, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()
								&& indiceActual == AGUARDA_NUMERO_JOGADORES) {

							numJogadores = 3;
							indiceActual = CRIA_JOGADORES;
							SFXManager.playkick();

						}

						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				jbotao4 = new Sprite(360, 130, resourcesManager.botao4j, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()
								&& indiceActual == AGUARDA_NUMERO_JOGADORES) {
							numJogadores = 4;
							indiceActual = CRIA_JOGADORES;
							SFXManager.playkick();

						}

						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				jtextoPergunta = new Text(
						15,
						35,
						resourcesManager.font,
						"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
						new TextOptions(HorizontalAlign.LEFT), vbom);
				jtextoPergunta.setSkewCenter(0, 0);
				// Localized prompt, centred on the board.
				jtextoPergunta.setText(act.getNumeroJogadores());
				jtextoPergunta.setX(placarJogadores.getWidth() / 2
						- jtextoPergunta.getWidth() / 2);

				registerTouchArea(jbotao1);
				registerTouchArea(jbotao2);
				registerTouchArea(jbotao3);
				registerTouchArea(jbotao4);

				placarJogadores.attachChild(jtextoPergunta);
				placarJogadores.attachChild(jbotao1);
				placarJogadores.attachChild(jbotao2);
				placarJogadores.attachChild(jbotao3);
				placarJogadores.attachChild(jbotao4);

				placarJogadores.setX(backgroundSprite.getWidth() / 2
						- placarJogadores.getWidth() / 2);
				placarJogadores.setY(backgroundSprite.getHeight() / 2
						- placarJogadores.getHeight() / 2);
				attachChild(placarJogadores);
			}
			break;
		// detachPainelJogadores also clears the engine's update handlers. Players get indices 0 to
		// n − 1, and panels are built for exactly numJogadores, which the buttons keep within 1–4.
		// Player 1 starts, shown by a red label.
		case CRIA_JOGADORES:
			if (!entrouCriaJogadores) {
				entrouAguardaJogadores = false;
				entrouCriaJogadores = true;
				detachPainelJogadores();
				// With 3 players this builds Jogador(0, "Jogador 1"), Jogador(1, "Jogador 2") and
				// Jogador(2, "Jogador 3").
				for (int jo = 1; jo <= numJogadores; jo++) {
					listaJogadores.add(new Jogador(jo - 1, "Jogador " + jo));
				}
				if (numJogadores == 1) {
					criaJogador1();
				} else if (numJogadores == 2) {
					criaJogador1();
					criaJogador2();
				} else if (numJogadores == 3) {
					criaJogador1();
					criaJogador2();
					criaJogador3();
				} else if (numJogadores == 4) {
					criaJogador1();
					criaJogador2();
					criaJogador3();
					criaJogador4();
				}
				textoJ1.setColor(1f, 0f, 0f);
				indiceActual = GIRA_RODA;
			}
			break;
		// Lets the wheel accept touches and clears the flags of the states that lead here (new
		// players, a passed turn, a finished game), so they can run again.
		case GIRA_RODA:
			if (!entrouAguardaGiraRoda) {
				entrouAguardaGiraRoda = true;
				podeJogar = true;
				entrouComutaJogador = false;
				entrouFimJogo = false;
				entrouCriaJogadores = false;

			}
			break;
		// Closes the wheel to touches, unfreezes the bar by clearing isEscuta, takes the next
		// question for corActual and shows its options in shuffled order. Every option text is set
		// back to white here, because after a wrong answer the right option was left green.
		case MOSTRA_QUESTAO:
			if (!entrouMostraQuestao) {
				entrouAguardaGiraRoda = false;
				entrouMostraQuestao = true;
				podeJogar = false;
				cheeseMaster.setEscuta(false);

				textoOp1.setColor(1f, 1f, 1f);
				textoOp2.setColor(1f, 1f, 1f);
				textoOp3.setColor(1f, 1f, 1f);
				textoOp4.setColor(1f, 1f, 1f);

				// getPergunta moves that colour's cursor forward; with an empty list it throws
				// here.
				perguntaNaMao = getPergunta(corActual);

				// paraMisturar.get(0) starts as the right answer, and after mix it can be in any
				// slot.
				paraMisturar.clear();
				paraMisturar.add(perguntaNaMao.getRespostaCorrecta());
				paraMisturar.add(perguntaNaMao.getOpcao2());
				paraMisturar.add(perguntaNaMao.getOpcao3());
				paraMisturar.add(perguntaNaMao.getOpcao4());
				mix(paraMisturar);

				// The question is wrapped at 1400 px and each option at 460 px before centring,
				// because the measured sizes depend on the wrapped text.
				textoPergunta.setText(getNormalizedText(
						resourcesManager.font1Perguntas,
						perguntaNaMao.getTextoPergunta(), 1400));
				textoOp1.setText(getNormalizedText(
						resourcesManager.font2Perguntas, paraMisturar.get(0),
						460));
				textoOp2.setText(getNormalizedText(
						resourcesManager.font2Perguntas, paraMisturar.get(1),
						460));
				textoOp3.setText(getNormalizedText(
						resourcesManager.font2Perguntas, paraMisturar.get(2),
						460));
				textoOp4.setText(getNormalizedText(
						resourcesManager.font2Perguntas, paraMisturar.get(3),
						460));

				textoPergunta.setX(quadroPergunta.getWidth() / 2
						- textoPergunta.getWidth() / 2);
				textoPergunta.setY(quadroPergunta.getHeight() / 2
						- textoPergunta.getHeight() / 2);

				// Every option centres on botao1's size; all four buttons use the same botao
				// texture.
				textoOp1.setX(botao1.getWidth() / 2 - textoOp1.getWidth() / 2);
				textoOp1.setY(botao1.getHeight() / 2 - textoOp1.getHeight() / 2);

				textoOp2.setX(botao1.getWidth() / 2 - textoOp2.getWidth() / 2);
				textoOp2.setY(botao1.getHeight() / 2 - textoOp2.getHeight() / 2);

				textoOp3.setX(botao1.getWidth() / 2 - textoOp3.getWidth() / 2);
				textoOp3.setY(botao1.getHeight() / 2 - textoOp3.getHeight() / 2);

				textoOp4.setX(botao1.getWidth() / 2 - textoOp4.getWidth() / 2);
				textoOp4.setY(botao1.getHeight() / 2 - textoOp4.getHeight() / 2);

				attachChild(placarPerguntas);
			}
			break;
		// Judges the tapped slot by comparing its string with getRespostaCorrecta. A right answer
		// shows the goal image and flashes the chosen option green. A wrong one shows the fail
		// image, marks the right option green and flashes the chosen one red. Each flash is a
		// repeating 0.35 s engine timer that ticks 20 times, about 7 s, then detaches the question
		// board, sets the option back to white and moves to AVALIA_QUEIJO.
		case AVALIA_RESPOSTA:
			if (!entrouAvaliaResposta) {
				entrouAvaliaResposta = true;
				entrouMostraQuestao = false;
				// 20 ticks of 0.35 s. Starting with red true makes the first tick colour the
				// option.
				mudancas = 20;
				red = true;

				if (botaoNaMao == 100) {
					if (paraMisturar.get(0).equals(
							perguntaNaMao.getRespostaCorrecta())) {
						respondeuCerto = true;
						atachGoal();
						SFXManager.playGoal();

						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												// Odd ticks colour the option and even ticks set it
												// white, so with 20 ticks the last one already
												// leaves it white.
												if (red) {
													red = false;
													textoOp1.setColor(0f, 1f,
															0f);
												} else {
													red = true;
													textoOp1.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												// After the 20th tick the timer unregisters itself
												// from the engine, the same object it was registered
												// on.
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp1.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					} else {
						respondeuCerto = false;
						SFXManager.playHoo();
						// The remaining slots are checked in turn, and the first one holding the
						// right answer is marked green.
						if (paraMisturar.get(1).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp2.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(2).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp3.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(3).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp4.setColor(0f, 1f, 0f);
						}

						atachFail();

						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp1.setColor(1f, 0f,
															0f);
												} else {
													red = true;
													textoOp1.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp1.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					}
				} else if (botaoNaMao == 200) {
					if (paraMisturar.get(1).equals(
							perguntaNaMao.getRespostaCorrecta())) {
						respondeuCerto = true;
						atachGoal();
						SFXManager.playGoal();
						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp2.setColor(0f, 1f,
															0f);
												} else {
													red = true;
													textoOp2.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp2.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					} else {
						respondeuCerto = false;
						SFXManager.playHoo();
						if (paraMisturar.get(0).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp1.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(2).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp3.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(3).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp4.setColor(0f, 1f, 0f);
						}
						

						atachFail();
						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp2.setColor(1f, 0f,
															0f);
												} else {
													red = true;
													textoOp2.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp2.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					}
				}
				// botaoNaMao holds one value, so at most one of the two if chains finds a match.
				if (botaoNaMao == 300) {
					if (paraMisturar.get(2).equals(
							perguntaNaMao.getRespostaCorrecta())) {
						respondeuCerto = true;
						atachGoal();
						SFXManager.playGoal();
						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp3.setColor(0f, 1f,
															0f);
												} else {
													red = true;
													textoOp3.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp3.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					} else {
						respondeuCerto = false;
						SFXManager.playHoo();
						if (paraMisturar.get(1).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp2.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(0).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp1.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(3).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp4.setColor(0f, 1f, 0f);
						}
						

						atachFail();

						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp3.setColor(1f, 0f,
															0f);
												} else {
													red = true;
													textoOp3.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp3.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					}
				}

				else if (botaoNaMao == 400) {
					if (paraMisturar.get(3).equals(
							perguntaNaMao.getRespostaCorrecta())) {
						respondeuCerto = true;
						atachGoal();
						SFXManager.playGoal();
						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp4.setColor(0f, 1f,
															0f);
												} else {
													red = true;
													textoOp4.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp4.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					} else {
						respondeuCerto = false;
						SFXManager.playHoo();
						if (paraMisturar.get(1).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp2.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(2).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp3.setColor(0f, 1f, 0f);
						} else if (paraMisturar.get(0).equals(
								perguntaNaMao.getRespostaCorrecta())) {
							textoOp1.setColor(0f, 1f, 0f);
						}

						atachFail();
						ResourcesManager
								.getInstance().engine
								.registerUpdateHandler(new TimerHandler(
										0.35f, true, new ITimerCallback() {
											public void onTimePassed(
													final TimerHandler pTimerHandler) {
												if (red) {
													red = false;
													textoOp4.setColor(1f, 0f,
															0f);
												} else {
													red = true;
													textoOp4.setColor(1f, 1f,
															1f);
												}
												mudancas--;
												if (mudancas <= 0) {
													detachChild(placarPerguntas);
													textoOp4.setColor(1f, 1f,
															1f);
													indiceActual = AVALIA_QUEIJO;
													ResourcesManager
															.getInstance().engine
															.unregisterUpdateHandler(pTimerHandler);
												}
											}
										}));
					}
				}

			}
			break;
		// Clears the finished question. The current player gets corActual only if the answer was
		// right and the player does not have that colour yet; a colour already held changes
		// nothing.
		case AVALIA_QUEIJO:
			if (!entrouAvaliaQueijo) {
				entrouAvaliaResposta = false;
				entrouAvaliaQueijo = true;

				botaoNaMao = -1;
				paraMisturar.clear();
				perguntaNaMao = null;
				respostaNaMao = "";
				if (respondeuCerto) {
					// The new colour is recorded on the player, shown on the panel as tile 1, and
					// its large piece is animated at the centre.
					if (!listaJogadores.get(apontadorJogador).getQueijo()
							.contains(corActual)) {
						listaJogadores.get(apontadorJogador).addQueijo(
								corActual);
						actualizaTile(apontadorJogador, corActual);
						showQueijo(corActual);
					}
				}
				indiceActual = AVALIA_VENCEDOR;
			}
			break;
		// This runs before the turn passes, so apontadorJogador still names the player who just
		// played; six distinct colours end the game.
		case AVALIA_VENCEDOR:
			if (!entrouAvaliaVencedor) {
				entrouAvaliaQueijo = false;
				entrouAvaliaVencedor = true;

				respondeuCerto = false;

				if (listaJogadores.get(apontadorJogador).getQueijo().size() == NUM_QUEIJOS) {
					indiceActual = PRE_FIM_JOGO;
				} else {
					indiceActual = COMUTA_JOGADOR;
				}
			}
			break;
		// The turn always passes, right answer or not. Existing labels are set to white, the
		// pointer moves on with wrap-around, and the new player's label turns red. With 3 players,
		// pointer 2 becomes 3 and wraps to 0; with 1 player it stays 0.
		case COMUTA_JOGADOR:
			if (!entrouComutaJogador) {
				entrouAvaliaVencedor = false;
				entrouComutaJogador = true;
				if (textoJ1 != null) {
					textoJ1.setColor(1f, 1f, 1f);
				}
				if (textoJ2 != null) {
					textoJ2.setColor(1f, 1f, 1f);
				}
				if (textoJ3 != null) {
					textoJ3.setColor(1f, 1f, 1f);
				}
				if (textoJ4 != null) {
					textoJ4.setColor(1f, 1f, 1f);
				}
				apontadorJogador++;
				if (apontadorJogador >= listaJogadores.size()) {
					apontadorJogador = 0;
				}
				if (textoJ1 != null && apontadorJogador == 0) {
					textoJ1.setColor(1f, 0f, 0f);
				}
				if (textoJ2 != null && apontadorJogador == 1) {
					textoJ2.setColor(1f, 0f, 0f);
				}
				if (textoJ3 != null && apontadorJogador == 2) {
					textoJ3.setColor(1f, 0f, 0f);
				}
				if (textoJ4 != null && apontadorJogador == 3) {
					textoJ4.setColor(1f, 0f, 0f);
				}
				indiceActual = GIRA_RODA;
			}
			break;

		// Builds the final board. Its three buttons act on any touch-down without checking the
		// state.
		case FIM_JOGO:
			if (!entrouFimJogo) {
				entrouPreFimJogo = false;
				entrouFimJogo = true;

				placarfinal = new Sprite(20, 20,
						resourcesManager.placarfazcenas, vbom);

				// The menu button sits on the left; the replay button's X is recomputed below to
				// centre it.
				botaopFinal1 = new Sprite(15, 90, resourcesManager.botaoestrela,
						vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							irParamenu();
							SFXManager.playkick();
						}
						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				botaopFinal2 = new Sprite(235, 175,
						resourcesManager.botaoestrela, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							repetirJogo();
							SFXManager.playkick();
						}
						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				botaopFinal3 = new Sprite(420, 90,
						resourcesManager.botaoestrela, vbom) {

					@Override
					public boolean onAreaTouched(TouchEvent pTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pTouchEvent.isActionDown()) {
							novoJogo();
							SFXManager.playkick();
						}
						return super.onAreaTouched(pTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				// The initial string reserves room; then the localized end title is set and
				// centred.
				textoFim = new Text(
						15,
						20,
						resourcesManager.fontS2,
						"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
						new TextOptions(HorizontalAlign.LEFT), vbom);
				textoFim.setSkewCenter(0, 0);
				textoFim.setText(act.getFimGame());
				textoFim.setX(placarfinal.getWidth() / 2
						- textoFim.getWidth() / 2);

				registerTouchArea(botaopFinal3);
				registerTouchArea(botaopFinal2);
				registerTouchArea(botaopFinal1);

				tf1 = new Text(
						45,
						20,
						resourcesManager.font,
						"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
						new TextOptions(HorizontalAlign.LEFT), vbom);
				tf1.setSkewCenter(0, 0);
				tf1.setText("Menu");
				tf1.setTag(100);
				botaopFinal1.attachChild(tf1);
				tf1.setX(botaopFinal1.getWidth() / 2 - tf1.getWidth() / 2);
				tf1.setY(botaopFinal1.getHeight() / 2 - tf1.getHeight() / 2);

				tf2 = new Text(
						45,
						20,
						resourcesManager.font,
						"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
						new TextOptions(HorizontalAlign.LEFT), vbom);
				tf2.setSkewCenter(0, 0);
				tf2.setText("Repetir");
				tf2.setTag(200);
				botaopFinal2.attachChild(tf2);
				botaopFinal2.setX(placarfinal.getWidth() / 2
						- botaopFinal2.getWidth() / 2);
				tf2.setX(botaopFinal2.getWidth() / 2 - tf2.getWidth() / 2);
				tf2.setY(botaopFinal2.getHeight() / 2 - tf2.getHeight() / 2);

				tf3 = new Text(
						45,
						20,
						resourcesManager.font,
						"Score: 0123456789ggggfeufeiufeiufeinaskmsjmnsjabjbsjhsajshjahsjahsjhjashajhsjgggggAAAAAAAAAAAaggggAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAggggggggggggggggggggggggggjjjjjjjjjjjjjjjjjjjjjjjjjggggggggggggggggggggggggggggggggggggggggggggggggggg",
						new TextOptions(HorizontalAlign.LEFT), vbom);
				tf3.setSkewCenter(0, 0);
				tf3.setText("Novo");
				tf3.setTag(300);
				botaopFinal3.attachChild(tf3);
				tf3.setX(botaopFinal3.getWidth() / 2 - tf3.getWidth() / 2);
				tf3.setY(botaopFinal3.getHeight() / 2 - tf3.getHeight() / 2);

				placarfinal.attachChild(textoFim);
				placarfinal.attachChild(botaopFinal1);
				placarfinal.attachChild(botaopFinal2);
				placarfinal.attachChild(botaopFinal3);
				placarfinal.setX(backgroundSprite.getWidth() / 2
						- placarfinal.getWidth() / 2);
				placarfinal.setY(backgroundSprite.getHeight() / 2
						- placarfinal.getHeight() / 2);
				attachChild(placarfinal);
			}
			break;
		// Closes the wheel to touches, plays the end sound and shows the winner text. Over 2 s the
		// text scales from 0.1 to 1.5 while turning two full circles. A one-shot 6 s engine timer
		// then removes it and moves to FIM_JOGO.
		case PRE_FIM_JOGO:
			if (!entrouPreFimJogo) {
				entrouAvaliaVencedor = false;
				entrouPreFimJogo = true;
				podeJogar = false;
				SFXManager.playfim();

				winText = new Text(0, 0, resourcesManager.font,
						"Great !! :)sssssssssssssssswswAWEEKKKKKKKKKKKKKKASHJHDJHDJDHDJHDJDHJDHDJHDJHJDHDJSIAIAIAIAIssssssssssssssssssssssssssssssssssss", new TextOptions(HorizontalAlign.LEFT), vbom);
				winText.registerEntityModifier(new ScaleModifier(2f, 0.1f,
						1.5f));
				winText.registerEntityModifier(new RotationModifier(2f, 0f,
						720f));
				// The winner number is apontadorJogador + 1, since the turn has not passed yet:
				// pointer 1 names player 2.
				winText.setText(act.getFimum() + " " + (apontadorJogador + 1)
						+ " " + act.getFimdois());
				// Centred in an 800 × 480 area using the text's size at this moment.
				winText.setPosition((800f - winText.getWidth()) * 0.5f,
						(480 - winText.getHeight()) * 0.5f);

				attachChild(winText);

				ResourcesManager
						.getInstance().engine
						.registerUpdateHandler(new TimerHandler(
								6f, false, new ITimerCallback() {
									public void onTimePassed(
											final TimerHandler pTimerHandler) {
										// Any exception from queuing the removal is swallowed, so
										// the state still moves to FIM_JOGO.
										try {
											tiraTextoVitoria();
										} catch (Exception e) {
										}
										indiceActual = FIM_JOGO;
										ResourcesManager
												.getInstance().engine
												.unregisterUpdateHandler(pTimerHandler);
									}
								}));
			}
			break;
		// Any other state number resumes play at GIRA_RODA with the wheel open to touches.
		default:
			indiceActual = GIRA_RODA;
			podeJogar = true;
			entrouFimJogo = false;
			break;
		}
	}

	/**
	 * Clears the engine's update handlers, then removes the final board and its buttons in a task
	 * on the update thread. The buttons are unregistered, so their handlers stop getting touches.
	 */
	private void tiraPlacarFinal() {
		ResourcesManager.getInstance().engine.clearUpdateHandlers();
		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {

						unregisterTouchArea(botaopFinal1);
						placarfinal.detachChild(botaopFinal1);
						botaopFinal1.dispose();
						botaopFinal1 = null;
						unregisterTouchArea(botaopFinal2);
						placarfinal.detachChild(botaopFinal2);
						botaopFinal2.dispose();
						botaopFinal2 = null;
						unregisterTouchArea(botaopFinal3);
						placarfinal.detachChild(botaopFinal3);
						botaopFinal3.dispose();
						botaopFinal3 = null;
						detachChild(placarfinal);
						placarfinal.dispose();
						placarfinal = null;

					}
				});

	}

	/**
	 * Removes the panels of players 1 to numJogadores; each removal runs later, on the update
	 * thread.
	 */
	private void tiraPaineisJogadores() {
		if (numJogadores == 1) {
			tiraJogador1();
		} else if (numJogadores == 2) {
			tiraJogador1();
			tiraJogador2();
		} else if (numJogadores == 3) {
			tiraJogador1();
			tiraJogador2();
			tiraJogador3();
		} else if (numJogadores == 4) {
			tiraJogador1();
			tiraJogador2();
			tiraJogador3();
			tiraJogador4();
		}
	}

	/**
	 * Detaches every child of the panel first, then disposes the pieces, the label and the panel,
	 * and sets the fields to null so the null checks in COMUTA_JOGADOR and repetirJogo skip
	 * textoJ1.
	 */
	private void tiraJogador1() {

		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						painelJogador1.detachChildren();
						qamarelo1.dispose();
						qazul1.dispose();
						qcastanho1.dispose();
						qlaranja1.dispose();
						qrosa1.dispose();
						qverde1.dispose();

						qamarelo1 = null;
						qazul1 = null;
						qcastanho1 = null;
						qlaranja1 = null;
						qrosa1 = null;
						qverde1 = null;

						textoJ1.dispose();
						textoJ1 = null;
						detachChild(painelJogador1);
						painelJogador1.dispose();
						painelJogador1 = null;
					}
				});
	}

	/**
	 * Same teardown for player 2's panel and pieces.
	 */
	private void tiraJogador2() {
		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						painelJogador2.detachChildren();
						qamarelo2.dispose();
						qazul2.dispose();
						qcastanho2.dispose();
						qlaranja2.dispose();
						qrosa2.dispose();
						qverde2.dispose();

						qamarelo2 = null;
						qazul2 = null;
						qcastanho2 = null;
						qlaranja2 = null;
						qrosa2 = null;
						qverde2 = null;

						detachChild(painelJogador2);
						painelJogador2.dispose();
						painelJogador2 = null;
					}
				});
	}

	/**
	 * Same teardown for player 3's panel and pieces.
	 */
	private void tiraJogador3() {

		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						painelJogador3.detachChildren();
						qamarelo3.dispose();
						qazul3.dispose();
						qcastanho3.dispose();
						qlaranja3.dispose();
						qrosa3.dispose();
						qverde3.dispose();

						qamarelo3 = null;
						qazul3 = null;
						qcastanho3 = null;
						qlaranja3 = null;
						qrosa3 = null;
						qverde3 = null;

						detachChild(painelJogador3);
						painelJogador3.dispose();
						painelJogador3 = null;
					}
				});
	}

	/**
	 * Same teardown for player 4's panel and pieces.
	 */
	private void tiraJogador4() {

		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						painelJogador4.detachChildren();
						qamarelo4.dispose();
						qazul4.dispose();
						qcastanho4.dispose();
						qlaranja4.dispose();
						qrosa4.dispose();
						qverde4.dispose();

						qamarelo4 = null;
						qazul4 = null;
						qcastanho4 = null;
						qlaranja4 = null;
						qrosa4 = null;
						qverde4 = null;

						detachChild(painelJogador4);
						painelJogador4.dispose();
						painelJogador4 = null;
					}
				});
	}

	/**
	 * Takes down the final board and every player panel and goes back to choosing a player count.
	 * Question cursors return to the head of each list, and the lists keep the order they got in
	 * createScene.
	 */
	private void novoJogo() {
		tiraPlacarFinal();
		tiraPaineisJogadores();
		// Puts the wheel back at angle 0. Its speed is already zero, because the stop check set
		// it.
		cheeseMasterBody.setTransform(cheeseMasterBody.getPosition(), 0);
		// Spinning reopens in GIRA_RODA, once the players exist.
		podeJogar = false;
		entrouFimJogo = false;

		indicePerguntasAzul = 0;
		indicePerguntasVerde = 0;
		indicePerguntasRosa = 0;
		indicePerguntasCastanho = 0;
		indicePerguntasAmarelo = 0;
		indicePerguntasLaranja = 0;

		apontadorJogador = 0;
		listaJogadores.clear();
		indiceActual = AGUARDA_NUMERO_JOGADORES;
	}

	/**
	 * Same teardown as a new game, then leaves for the menu.
	 */
	private void irParamenu() {
		tiraPlacarFinal();
		tiraPaineisJogadores();
		desagrafa();
	}

	/**
	 * Replays with the same players. It removes only the final board, sets every piece of players
	 * 1 to numJogadores back to tile 0, empties each player's colours, highlights player 1 and
	 * goes straight to GIRA_RODA. Question cursors are not reset, so questions carry on where they
	 * stopped.
	 */
	private void repetirJogo() {
		tiraPlacarFinal();
		cheeseMasterBody.setTransform(cheeseMasterBody.getPosition(), 0);

		if (numJogadores == 1) {

			qamarelo1.setCurrentTileIndex(0);
			qazul1.setCurrentTileIndex(0);
			qcastanho1.setCurrentTileIndex(0);
			qlaranja1.setCurrentTileIndex(0);
			qrosa1.setCurrentTileIndex(0);
			qverde1.setCurrentTileIndex(0);
		} else if (numJogadores == 2) {
			qamarelo1.setCurrentTileIndex(0);
			qazul1.setCurrentTileIndex(0);
			qcastanho1.setCurrentTileIndex(0);
			qlaranja1.setCurrentTileIndex(0);
			qrosa1.setCurrentTileIndex(0);
			qverde1.setCurrentTileIndex(0);

			qamarelo2.setCurrentTileIndex(0);
			qazul2.setCurrentTileIndex(0);
			qcastanho2.setCurrentTileIndex(0);
			qlaranja2.setCurrentTileIndex(0);
			qrosa2.setCurrentTileIndex(0);
			qverde2.setCurrentTileIndex(0);
		} else if (numJogadores == 3) {
			qamarelo1.setCurrentTileIndex(0);
			qazul1.setCurrentTileIndex(0);
			qcastanho1.setCurrentTileIndex(0);
			qlaranja1.setCurrentTileIndex(0);
			qrosa1.setCurrentTileIndex(0);
			qverde1.setCurrentTileIndex(0);

			qamarelo2.setCurrentTileIndex(0);
			qazul2.setCurrentTileIndex(0);
			qcastanho2.setCurrentTileIndex(0);
			qlaranja2.setCurrentTileIndex(0);
			qrosa2.setCurrentTileIndex(0);
			qverde2.setCurrentTileIndex(0);

			qamarelo3.setCurrentTileIndex(0);
			qazul3.setCurrentTileIndex(0);
			qcastanho3.setCurrentTileIndex(0);
			qlaranja3.setCurrentTileIndex(0);
			qrosa3.setCurrentTileIndex(0);
			qverde3.setCurrentTileIndex(0);
		} else if (numJogadores == 4) {
			qamarelo1.setCurrentTileIndex(0);
			qazul1.setCurrentTileIndex(0);
			qcastanho1.setCurrentTileIndex(0);
			qlaranja1.setCurrentTileIndex(0);
			qrosa1.setCurrentTileIndex(0);
			qverde1.setCurrentTileIndex(0);

			qamarelo2.setCurrentTileIndex(0);
			qazul2.setCurrentTileIndex(0);
			qcastanho2.setCurrentTileIndex(0);
			qlaranja2.setCurrentTileIndex(0);
			qrosa2.setCurrentTileIndex(0);
			qverde2.setCurrentTileIndex(0);

			qamarelo3.setCurrentTileIndex(0);
			qazul3.setCurrentTileIndex(0);
			qcastanho3.setCurrentTileIndex(0);
			qlaranja3.setCurrentTileIndex(0);
			qrosa3.setCurrentTileIndex(0);
			qverde3.setCurrentTileIndex(0);

			qamarelo4.setCurrentTileIndex(0);
			qazul4.setCurrentTileIndex(0);
			qcastanho4.setCurrentTileIndex(0);
			qlaranja4.setCurrentTileIndex(0);
			qrosa4.setCurrentTileIndex(0);
			qverde4.setCurrentTileIndex(0);
		}

		if (textoJ1 != null) {
			textoJ1.setColor(1f, 1f, 1f);
		}
		if (textoJ2 != null) {
			textoJ2.setColor(1f, 1f, 1f);
		}
		if (textoJ3 != null) {
			textoJ3.setColor(1f, 1f, 1f);
		}
		if (textoJ4 != null) {
			textoJ4.setColor(1f, 1f, 1f);
		}

		apontadorJogador = 0;
		// Player 1's label exists whenever a game has been set up, since numJogadores is at least
		// 1.
		textoJ1.setColor(1f, 0f, 0f);

		for (int i = 0; i < listaJogadores.size(); i++) {
			listaJogadores.get(i).getQueijo().clear();

		}
		podeJogar = true;
		entrouFimJogo = false;

		indiceActual = GIRA_RODA;
	}

	/**
	 * Returns the question at the colour's cursor and moves the cursor on, wrapping to 0 after the
	 * last one: with 3 questions, cursor 2 returns the third and resets to 0. A colour matching
	 * none of the constants returns null, and an empty list throws IndexOutOfBoundsException.
	 */
	private Pergunta getPergunta(String corActual) {

		Pergunta p = null;

		if (corActual.equalsIgnoreCase(COR_AZUL)) {
			p = listaPerguntasAzul.get(indicePerguntasAzul);

			indicePerguntasAzul++;
			if (indicePerguntasAzul >= listaPerguntasAzul.size()) {
				indicePerguntasAzul = 0;
			}
		} else if (corActual.equalsIgnoreCase(COR_VERDE)) {
			p = listaPerguntasVerde.get(indicePerguntasVerde);

			indicePerguntasVerde++;
			if (indicePerguntasVerde >= listaPerguntasVerde.size()) {
				indicePerguntasVerde = 0;
			}
		} else if (corActual.equalsIgnoreCase(COR_AMARELO)) {
			p = listaPerguntasAmarelo.get(indicePerguntasAmarelo);

			indicePerguntasAmarelo++;
			if (indicePerguntasAmarelo >= listaPerguntasAmarelo.size()) {
				indicePerguntasAmarelo = 0;
			}
		} else if (corActual.equalsIgnoreCase(COR_LARANJA)) {
			p = listaPerguntasLaranja.get(indicePerguntasLaranja);

			indicePerguntasLaranja++;
			if (indicePerguntasLaranja >= listaPerguntasLaranja.size()) {
				indicePerguntasLaranja = 0;
			}
		} else if (corActual.equalsIgnoreCase(COR_CASTANHO)) {
			p = listaPerguntasCastanho.get(indicePerguntasCastanho);

			indicePerguntasCastanho++;
			if (indicePerguntasCastanho >= listaPerguntasCastanho.size()) {
				indicePerguntasCastanho = 0;
			}
		} else if (corActual.equalsIgnoreCase(COR_ROSA)) {
			p = listaPerguntasRosa.get(indicePerguntasRosa);

			indicePerguntasRosa++;
			if (indicePerguntasRosa >= listaPerguntasRosa.size()) {
				indicePerguntasRosa = 0;
			}
		}

		return p;
	}

	/**
	 * For each colour, the activity names which of the categories it uses, and that colour's list
	 * is filled from that category.
	 */
	private void iniciaPerguntas() {

		preenchePerguntas(act.getAzul(), listaPerguntasAzul);
		preenchePerguntas(act.getAmarelo(), listaPerguntasAmarelo);
		preenchePerguntas(act.getLaranja(), listaPerguntasLaranja);
		preenchePerguntas(act.getCastanho(), listaPerguntasCastanho);
		preenchePerguntas(act.getRosa(), listaPerguntasRosa);
		preenchePerguntas(act.getVerde(), listaPerguntasVerde);

	}

	/**
	 * Maps a category index 0–9 to one of the activity's string arrays. Any other index adds one
	 * question whose five fields are all "Error" and returns without shuffling. Each entry is
	 * split on ';' and its first five trimmed fields build one Pergunta; an entry with fewer than
	 * five fields throws ArrayIndexOutOfBoundsException, and extra fields are ignored. The filled
	 * list is then shuffled, so each scene asks in a new order.
	 */
	private void preenchePerguntas(int indice, List<Pergunta> lista) {
		String perguntas[] = null;
		switch (indice) {
		case 0:
			perguntas = act.getCampeoes();
			break;
		case 1:
			perguntas = act.getClubes();
			break;
		case 2:
			perguntas = act.getcompeticoesinternacionais();
			break;
		case 3:
			perguntas = act.getcuriosidades();
			break;
		case 4:
			perguntas = act.getestadios();
			break;
		case 5:
			perguntas = act.getfuteboleuropeu();
			break;
		case 6:
			perguntas = act.getfutebolmundial();
			break;
		case 7:
			perguntas = act.getjogadores();
			break;
		case 8:
			perguntas = act.getselecoes();
			break;
		case 9:
			perguntas = act.gettimes();
			break;
		default:
			lista.add(new Pergunta("Error", "Error", "Error", "Error", "Error"));
			return;
		}

		for (int a = 0; a < perguntas.length; a++) {
			// For example, " a ; b;c;d ;e" gives the fields a, b, c, d and e.
			String parsed[] = perguntas[a].split(";");
			lista.add(new Pergunta(parsed[0].trim(), parsed[1].trim(),
					parsed[2].trim(), parsed[3].trim(), parsed[4].trim()));

		}
		mix2(lista);

	}

	/**
	 * Same random-swap shuffle as mix, for questions: a list of 10 gets 11 × 9 = 99 swaps.
	 */
	private void mix2(List<Pergunta> toMix) {

		int baralhoSize = toMix.size();
		for (int misturador = 0; misturador <= 10; misturador++) {
			for (int controlo = 0; controlo < toMix.size() - 1; controlo++) {
				double rnd1 = Math.random() * (baralhoSize);
				rnd1 = Math.floor(rnd1);

				double rnd2 = Math.random() * (baralhoSize);
				rnd2 = Math.floor(rnd2);

				Pergunta aux = toMix.get((int) rnd1);
				toMix.set((int) rnd1, toMix.get((int) rnd2));
				toMix.set((int) rnd2, aux);
			}
		}
	}

	/**
	 * Stores the tapped option's text and tag; only the tag is used when AVALIA_RESPOSTA judges
	 * the answer.
	 */
	private void gravaResposta(Text t, int botao) {

		respostaNaMao = t.getText().toString();
		botaoNaMao = botao;

	}

	/**
	 * Clears the engine's update handlers, then removes the player-count board on the update
	 * thread. Each button is unregistered and disposed before the board.
	 */
	private void detachPainelJogadores() {

		ResourcesManager.getInstance().engine.clearUpdateHandlers();
		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						unregisterTouchArea(jbotao1);
						placarJogadores.detachChild(jbotao1);
						jbotao1.dispose();
						jbotao1 = null;
						unregisterTouchArea(jbotao2);
						placarJogadores.detachChild(jbotao2);
						jbotao2.dispose();
						jbotao2 = null;
						unregisterTouchArea(jbotao3);
						placarJogadores.detachChild(jbotao3);
						jbotao3.dispose();
						jbotao3 = null;
						unregisterTouchArea(jbotao4);
						placarJogadores.detachChild(jbotao4);
						jbotao4.dispose();
						jbotao4 = null;
						detachChild(placarJogadores);
						placarJogadores.dispose();
						placarJogadores = null;
					}
				});
	}

	/**
	 * Builds player 1's panel at the top-left. It has six pieces in two rows, qamarelo, qazul and
	 * qcastanho above and qverde, qrosa and qlaranja below, all at tile 0, plus the player label.
	 */
	private void criaJogador1() {

		painelJogador1 = new Sprite(5, 5, resourcesManager.placarj, vbom);

		qamarelo1 = new AnimatedSprite(12, 50, resourcesManager.qamarelo, vbom);
		qazul1 = new AnimatedSprite(62, 50, resourcesManager.qazul, vbom);
		qcastanho1 = new AnimatedSprite(112, 50, resourcesManager.qcastanho,
				vbom);
		qverde1 = new AnimatedSprite(12, 100, resourcesManager.qverde, vbom);
		qrosa1 = new AnimatedSprite(62, 100, resourcesManager.qrosa, vbom);
		qlaranja1 = new AnimatedSprite(112, 100, resourcesManager.qlaranja,
				vbom);
		qamarelo1.setCurrentTileIndex(0);
		qazul1.setCurrentTileIndex(0);
		qcastanho1.setCurrentTileIndex(0);
		qlaranja1.setCurrentTileIndex(0);
		qrosa1.setCurrentTileIndex(0);
		qverde1.setCurrentTileIndex(0);

		attachChild(painelJogador1);
		painelJogador1.attachChild(qamarelo1);
		painelJogador1.attachChild(qazul1);
		painelJogador1.attachChild(qcastanho1);
		painelJogador1.attachChild(qlaranja1);
		painelJogador1.attachChild(qrosa1);
		painelJogador1.attachChild(qverde1);

		textoJ1 = new Text(20, 4, resourcesManager.fontJogador,
				"Jogadooooooooooooooooor", new TextOptions(
						HorizontalAlign.LEFT), vbom);
		textoJ1.setSkewCenter(0, 0);
		textoJ1.setText(act.getTextoJogador() + " 1");
		// The panel's scene X, 5, plus 25 gives 30, which is used as a position inside the panel.
		textoJ1.setX(painelJogador1.getX() + 25);
		painelJogador1.attachChild(textoJ1);

	}

	/**
	 * Top-right panel at X = 800 − panel width − 5, with the same piece layout.
	 */
	private void criaJogador2() {
		painelJogador2 = new Sprite(800 - resourcesManager.placarj.getWidth()
				- 5, 5, resourcesManager.placarj, vbom);

		qamarelo2 = new AnimatedSprite(12, 50, resourcesManager.qamarelo, vbom);
		qazul2 = new AnimatedSprite(62, 50, resourcesManager.qazul, vbom);
		qcastanho2 = new AnimatedSprite(112, 50, resourcesManager.qcastanho,
				vbom);
		qverde2 = new AnimatedSprite(12, 100, resourcesManager.qverde, vbom);
		qrosa2 = new AnimatedSprite(62, 100, resourcesManager.qrosa, vbom);
		qlaranja2 = new AnimatedSprite(112, 100, resourcesManager.qlaranja,
				vbom);
		qamarelo2.setCurrentTileIndex(0);
		qazul2.setCurrentTileIndex(0);
		qcastanho2.setCurrentTileIndex(0);
		qlaranja2.setCurrentTileIndex(0);
		qrosa2.setCurrentTileIndex(0);
		qverde2.setCurrentTileIndex(0);

		attachChild(painelJogador2);
		painelJogador2.attachChild(qamarelo2);
		painelJogador2.attachChild(qazul2);
		painelJogador2.attachChild(qcastanho2);
		painelJogador2.attachChild(qlaranja2);
		painelJogador2.attachChild(qrosa2);
		painelJogador2.attachChild(qverde2);

		textoJ2 = new Text(27, 4, resourcesManager.fontJogador,
				"Jogadooooooooooooooooor", new TextOptions(
						HorizontalAlign.LEFT), vbom);
		textoJ2.setText(act.getTextoJogador() + " 2");
		painelJogador2.attachChild(textoJ2);
	}

	/**
	 * Bottom-left panel at Y = 480 − panel height − 5, with the same piece layout.
	 */
	private void criaJogador3() {
		painelJogador3 = new Sprite(5, 480
				- resourcesManager.placarj.getHeight() - 5,
				resourcesManager.placarj, vbom);

		qamarelo3 = new AnimatedSprite(12, 50, resourcesManager.qamarelo, vbom);
		qazul3 = new AnimatedSprite(62, 50, resourcesManager.qazul, vbom);
		qcastanho3 = new AnimatedSprite(112, 50, resourcesManager.qcastanho,
				vbom);
		qverde3 = new AnimatedSprite(12, 100, resourcesManager.qverde, vbom);
		qrosa3 = new AnimatedSprite(62, 100, resourcesManager.qrosa, vbom);
		qlaranja3 = new AnimatedSprite(112, 100, resourcesManager.qlaranja,
				vbom);
		qamarelo3.setCurrentTileIndex(0);
		qazul3.setCurrentTileIndex(0);
		qcastanho3.setCurrentTileIndex(0);
		qlaranja3.setCurrentTileIndex(0);
		qrosa3.setCurrentTileIndex(0);
		qverde3.setCurrentTileIndex(0);

		attachChild(painelJogador3);
		painelJogador3.attachChild(qamarelo3);
		painelJogador3.attachChild(qazul3);
		painelJogador3.attachChild(qcastanho3);
		painelJogador3.attachChild(qlaranja3);
		painelJogador3.attachChild(qrosa3);
		painelJogador3.attachChild(qverde3);

		textoJ3 = new Text(0, 4, resourcesManager.fontJogador,
				"Jogadooooooooooooooooor", new TextOptions(
						HorizontalAlign.LEFT), vbom);
		textoJ3.setSkewCenter(0, 0);
		textoJ3.setText(act.getTextoJogador() + " 3");
		textoJ3.setX(painelJogador3.getX() + 23);
		painelJogador3.attachChild(textoJ3);

	}

	/**
	 * Bottom-right panel, combining player 2's X and player 3's Y.
	 */
	private void criaJogador4() {
		painelJogador4 = new Sprite(800 - resourcesManager.placarj.getWidth()
				- 5, 480 - resourcesManager.placarj.getHeight() - 5,
				resourcesManager.placarj, vbom);

		qamarelo4 = new AnimatedSprite(12, 50, resourcesManager.qamarelo, vbom);
		qazul4 = new AnimatedSprite(62, 50, resourcesManager.qazul, vbom);
		qcastanho4 = new AnimatedSprite(112, 50, resourcesManager.qcastanho,
				vbom);
		qverde4 = new AnimatedSprite(12, 100, resourcesManager.qverde, vbom);
		qrosa4 = new AnimatedSprite(62, 100, resourcesManager.qrosa, vbom);
		qlaranja4 = new AnimatedSprite(112, 100, resourcesManager.qlaranja,
				vbom);
		qamarelo4.setCurrentTileIndex(0);
		qazul4.setCurrentTileIndex(0);
		qcastanho4.setCurrentTileIndex(0);
		qlaranja4.setCurrentTileIndex(0);
		qrosa4.setCurrentTileIndex(0);
		qverde4.setCurrentTileIndex(0);

		attachChild(painelJogador4);
		painelJogador4.attachChild(qamarelo4);
		painelJogador4.attachChild(qazul4);
		painelJogador4.attachChild(qcastanho4);
		painelJogador4.attachChild(qlaranja4);
		painelJogador4.attachChild(qrosa4);
		painelJogador4.attachChild(qverde4);

		textoJ4 = new Text(27, 4, resourcesManager.fontJogador,
				"Jogadooooooooooooooooor", new TextOptions(
						HorizontalAlign.LEFT), vbom);
		textoJ4.setText(act.getTextoJogador() + " 4");
		painelJogador4.attachChild(textoJ4);

	}

	/**
	 * Radians to degrees: π/2 gives 90.
	 */
	private double convertAngle(float angle) {
		return angle / Math.PI * 180;
	}

	/**
	 * Reduces degrees to one turn, turns that into a fraction of a turn, and returns the colour
	 * whose band holds it. For example 90° gives 0.25 and COR_LARANJA, whose band starts at 3/12;
	 * 400° gives 40°, 0.111 and COR_AZUL; 345° gives 0.958 and COR_AMARELO. Zero gives
	 * COR_AMARELO. A negative remainder stays in degrees, fits no band and reaches the COR_AMARELO
	 * return at the end.
	 */
	private String getCorPorAngulo(double angulo) {
		double anguloresto = angulo % 360;
		if (anguloresto > 0) {
			anguloresto = anguloresto / 360;
		}

		if ((anguloresto >= INICIO_AMARELO && anguloresto < 0.9999999)
				|| (anguloresto >= 0 && anguloresto < INICIO_AZUL)) {
			return COR_AMARELO;
		} else if (anguloresto >= INICIO_AZUL && anguloresto < INICIO_LARANJA) {
			return COR_AZUL;
		} else if (anguloresto >= INICIO_LARANJA
				&& anguloresto < INICIO_CASTANHO) {
			return COR_LARANJA;
		} else if (anguloresto >= INICIO_CASTANHO && anguloresto < INICIO_ROSA) {
			return COR_CASTANHO;
		} else if (anguloresto >= INICIO_ROSA && anguloresto < INICIO_VERDE) {
			return COR_ROSA;
		} else if (anguloresto >= INICIO_VERDE && anguloresto < INICIO_AMARELO) {
			return COR_VERDE;
		}

		return COR_AMARELO;

	}

	/**
	 * Sets tile 1 on the current player's piece of the given colour. The panel is chosen by
	 * apontadorJogador, 0–3 for panels 1–4.
	 */
	private void actualizaTile(int jogador, String corActual) {
		if (corActual.equalsIgnoreCase(COR_AZUL)) {
			if (apontadorJogador == 0) {
				qazul1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qazul2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qazul3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qazul4.setCurrentTileIndex(1);
			}
		} else if (corActual.equalsIgnoreCase(COR_VERDE)) {
			if (apontadorJogador == 0) {
				qverde1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qverde2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qverde3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qverde4.setCurrentTileIndex(1);
			}
		} else if (corActual.equalsIgnoreCase(COR_AMARELO)) {
			if (apontadorJogador == 0) {
				qamarelo1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qamarelo2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qamarelo3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qamarelo4.setCurrentTileIndex(1);
			}
		} else if (corActual.equalsIgnoreCase(COR_LARANJA)) {
			if (apontadorJogador == 0) {
				qlaranja1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qlaranja2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qlaranja3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qlaranja4.setCurrentTileIndex(1);
			}
		} else if (corActual.equalsIgnoreCase(COR_CASTANHO)) {
			if (apontadorJogador == 0) {
				qcastanho1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qcastanho2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qcastanho3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qcastanho4.setCurrentTileIndex(1);
			}
		} else if (corActual.equalsIgnoreCase(COR_ROSA)) {
			if (apontadorJogador == 0) {
				qrosa1.setCurrentTileIndex(1);
			} else if (apontadorJogador == 1) {
				qrosa2.setCurrentTileIndex(1);
			} else if (apontadorJogador == 2) {
				qrosa3.setCurrentTileIndex(1);
			} else if (apontadorJogador == 3) {
				qrosa4.setCurrentTileIndex(1);
			}
		}
	}

	/**
	 * Greedy word wrap. Words split on single spaces are added to the current line while the
	 * measured width of that line plus the next word stays under textWidth. Otherwise the line is
	 * written out with "\r\n" and the word starts a new line. Words are never broken, so a word
	 * wider than textWidth on its own runs past the limit. Example at 460 px: if "the quick" fits
	 * but "the quick brown" does not, "brown" begins the second line.
	 */
	private String getNormalizedText(IFont font, String text, float textWidth) {
		final String[] tokens = text.split(" ");

		StringBuilder finalText = new StringBuilder();

		StringBuilder line = new StringBuilder();

		StringBuilder lineTeste = new StringBuilder();

		for (int i = 0; i < tokens.length; i++) {

			if (FontUtils.measureText(font, new StringBuilder(lineTeste).append(" ").append(
					tokens[i])) >= textWidth) {
				finalText.append(line).append("\r\n");
				line = new StringBuilder();
				lineTeste = new StringBuilder();
				line.append(tokens[i]);
				lineTeste.append(tokens[i]);
			} else {
				if (line.length() == 0) {
					line.append(tokens[i]);
					lineTeste.append(tokens[i]);
				} else {
					line.append(" ").append(tokens[i]);
					lineTeste.append(" ").append(tokens[i]);
				}
			}
		}
		finalText.append(line);

		return finalText.toString();
	}

	/**
	 * Detaches the winner text in a task on the update thread.
	 */
	private void tiraTextoVitoria() {

		ResourcesManager.getInstance().engine
				.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						detachChild(winText);
					}
				});
	}

	/**
	 * Question label of the leave dialog, used by showConfirm and tiraConfirm.
	 */
	private Text quemesmo;

	/**
	 * Attaches the fail image at the centre and scales it from 0.3 to 1.3 over 1.5 s. When the
	 * modifier finishes, a task on the update thread unregisters it and detaches the image. Since
	 * it is attached after the question board, it draws above it.
	 */
	private void atachFail() {

		sf = new ScaleModifier(1.5f, 0.3f, 1.3f) {

			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							@Override
							public void run() {
								// sf is read when this runs. Nothing assigns sf during these 1.5
								// s, since showQueijo only runs after the 7 s flash.
								spriteFail.unregisterEntityModifier(sf);
								detachChild(spriteFail);
							}
						});
			};
		};

		spriteFail.registerEntityModifier(sf);
		attachChild(spriteFail);

	}

	/**
	 * Same animation and removal as atachFail, for the goal image after a right answer.
	 */
	private void atachGoal() {

		sf = new ScaleModifier(1.5f, 0.3f, 1.3f) {

			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							@Override
							public void run() {
								spriteGoal.unregisterEntityModifier(sf);
								detachChild(spriteGoal);
							}
						});
			};
		};

		spriteGoal.registerEntityModifier(sf);
		attachChild(spriteGoal);

	}

	/**
	 * Shows the won colour's large piece at the centre, grows it from scale 1 to 1.7 over 1 s,
	 * then detaches it. It is called from AVALIA_QUEIJO, well after the goal image has finished,
	 * so the shared sf field is free.
	 */
	private void showQueijo(String corActual) {

		// These compare references, not contents. They match because corActual only ever holds
		// the COR_ constants of this class, which Java interns as one object per value. Any other
		// value falls through to the green piece.
		if (corActual == COR_AMARELO) {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qamareloE, vbom);
		} else if (corActual == COR_AZUL) {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qazulE, vbom);
		} else if (corActual == COR_LARANJA) {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qlaranjaE, vbom);
		} else if (corActual == COR_CASTANHO) {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qcastanhoE, vbom);
		} else if (corActual == COR_ROSA) {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qrosaE, vbom);
		} else {
			spriteQueijo = new Sprite(12, 50, resourcesManager.qverdeE, vbom);
		}
		// Centred over the background, like the result images.
		spriteQueijo.setX(backgroundSprite.getWidth() / 2
				- spriteQueijo.getWidth() / 2);
		spriteQueijo.setY(backgroundSprite.getHeight() / 2
				- spriteQueijo.getHeight() / 2);

		sf = new ScaleModifier(1f, 1f, 1.7f) {

			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				ResourcesManager.getInstance().engine
						.runOnUpdateThread(new Runnable() {

							@Override
							public void run() {
								spriteQueijo.unregisterEntityModifier(sf);
								detachChild(spriteQueijo);
							}
						});
			};
		};

		spriteQueijo.registerEntityModifier(sf);
		attachChild(spriteQueijo);

	}

}
