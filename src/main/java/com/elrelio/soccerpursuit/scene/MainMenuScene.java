/*
 * Builds the main menu. The scene has a dithered background, a header with a localized title, a
 * logo, and music and sound toggles bound to SFXManager's mute flags. A transparent MenuScene set
 * as child scene holds the play and options items, each with a centred localized label. Clicks
 * reach onMenuItemClicked, which plays a kick sound and asks SceneManager to switch scenes.
 * createScene stores the activity before either builder runs, because both read its localized
 * strings.
 */
package com.elrelio.soccerpursuit.scene;

import javax.microedition.khronos.opengles.GL10;

import com.elrelio.soccerpursuit.GameActivity;
import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.manager.SceneManager;
import com.elrelio.soccerpursuit.object.GrowToggleButton;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private MenuScene menuChildScene;

    /**
     * Item IDs passed to SpriteMenuItem and matched again in onMenuItemClicked, so each pair must
     * stay distinct.
     */
    private final int MENU_PLAY = 0;
    private final int MENU_OPTIONS = 1;

    private Sprite header;
    private Sprite logo;

    private Text textJogar;
    private Text textOpcoes;
    private Text textMenu;

    private GameActivity act;

    //---------------------------------------------
    // METHODS FROM SUPERCLASS
    //---------------------------------------------

    @Override
    public void createScene() {
        // Must come first: createBackground and createMenuChildScene both call methods on act.
        act = ResourcesManager.getActivity();
        createBackground();
        createMenuChildScene();
    }

    @Override
    public void onBackKeyPressed() {
        // Ends the whole process rather than returning to an earlier scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {

    }


    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // The ID is the one given to the item's SpriteMenuItem. The ScaleMenuItemDecorator wrapper
        // passes it through.
        switch(pMenuItem.getID()) {
            case MENU_PLAY:
                SFXManager.playkick();
                //Load Game Scene!
                SceneManager.getInstance().loadGameScene(engine);
                // Returning true tells the MenuScene the click was handled.
                return true;
            case MENU_OPTIONS:
                SFXManager.playkick();
                SceneManager.getInstance().optionsScene(engine);
                return true;
            // Unknown IDs report the click as unhandled.
            default:
                return false;
        }
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    private void createBackground() {
        setBackground(new Background(Color.BLACK));
        attachChild(new Sprite(0, 0, resourcesManager.menu_background_region, vbom) {
            // Turns on dithering for this sprite only, just before it is drawn.
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });

        // Placed 5 px from the left and bottom edges of a 480-high screen. The initial state is
        // "on" when music is not muted, and checkState re-reads the flag so the button can track
        // changes made elsewhere.
        GrowToggleButton MusicToggleButton = new GrowToggleButton(05, 480 - 05 - ResourcesManager.MusicToggleTTR.getHeight(), ResourcesManager.MusicToggleTTR, !SFXManager.isMusicMuted()) {
            @Override
            public boolean checkState() {
                return !SFXManager.isMusicMuted();
            }

            @Override
            public void onClick() {
                SFXManager.toggleMusicMuted();
            }
        };
        // Sits 75 px to the right of the music button, on the same row.
        GrowToggleButton SoundToggleButton = new GrowToggleButton(MusicToggleButton.getX() + 75, MusicToggleButton.getY(), ResourcesManager.SoundToggleTTR, !SFXManager.isSoundMuted()) {
            @Override
            public boolean checkState() {
                return !SFXManager.isSoundMuted();
            }

            @Override
            public void onClick() {
                SFXManager.toggleSoundMuted();
            }
        };


        header = new Sprite(135, 57, resourcesManager.header, vbom);
        attachChild(header);

        logo = new Sprite(20, 20, resourcesManager.logo, vbom);
        attachChild(logo);

        // The long placeholder sets how many characters the Text can hold, so the localized title
        // set next must not be longer.
        textMenu = new Text(10,10, resourcesManager.fontS2, "MENUuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu", vbom);

        textMenu.setText(act.getMenu());
        textMenu.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Coordinates are relative to header, its parent, so this centres the title inside it. For
        // example, a 530-wide header and 130-wide text give x = 200.
        textMenu.setX(resourcesManager.header.getWidth()/2 - textMenu.getWidth()/2);
        textMenu.setY(resourcesManager.header.getHeight()/2 - textMenu.getHeight()/2);
        header.attachChild(textMenu);

        attachChild(MusicToggleButton);
        attachChild(SoundToggleButton);

        // Without registration, the scene does not deliver touch events to the buttons.
        registerTouchArea(MusicToggleButton);
        registerTouchArea(SoundToggleButton);
    }

    private void createMenuChildScene() {

        // Tying the menu to the camera maps touches to item coordinates.
        menuChildScene = new MenuScene(camera);
        // Scales to 1.8 while selected and 1.5 otherwise.
        IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.pauescolhas, vbom),1.8f, 1.5f);
        IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTIONS, resourcesManager.pauescolhas, vbom),1.8f, 1.5f);

        menuChildScene.addMenuItem(playMenuItem);
        menuChildScene.addMenuItem(optionsMenuItem);
        // Runs after the items are added, so the animator lays out both of them.
        menuChildScene.buildAnimations();
        // Keeps the child scene transparent so the parent's background, header and toggles stay
        // visible.
        menuChildScene.setBackgroundEnabled(false);

        // Set after buildAnimations, so these explicit positions replace its layout. Both items
        // are centred horizontally on the background image, at y = 225 and y = 335.
        playMenuItem.setPosition(resourcesManager.menu_background_region.getWidth()/2 - resourcesManager.pauescolhas.getWidth()/2, 225);
        optionsMenuItem.setPosition(resourcesManager.menu_background_region.getWidth()/2 - resourcesManager.pauescolhas.getWidth()/2, 335);
        menuChildScene.setOnMenuItemClickListener(this);

        //-----------------------------------------------------------------------------

        textJogar = new Text(10, 10, resourcesManager.fontJogador, act.getJogar(), vbom);

        textJogar.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Centres the label inside the item's own coordinate space, using the button texture's
        // size.
        textJogar.setX(resourcesManager.pauescolhas.getWidth()/2 - textJogar.getWidth()/2);
        textJogar.setY(resourcesManager.pauescolhas.getHeight()/2 - textJogar.getHeight()/2);
        playMenuItem.attachChild(textJogar);

        //-----------------------------------------------------------------------------

        textOpcoes = new Text(10, 10, resourcesManager.fontJogador, act.getOpcoes(), vbom);

        textOpcoes.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Same centring as the play label, using the options text's own size.
        textOpcoes.setX(resourcesManager.pauescolhas.getWidth()/2 - textOpcoes.getWidth()/2);
        textOpcoes.setY(resourcesManager.pauescolhas.getHeight()/2 - textOpcoes.getHeight()/2);
        optionsMenuItem.attachChild(textOpcoes);

        //-----------------------------------------------------------------------------

        setChildScene(menuChildScene);
    }
}
