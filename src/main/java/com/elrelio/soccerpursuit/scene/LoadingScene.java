/*
 * Shows the loading screen: a black background, a sprite drawn at the origin, and the activity's
 * loading message centred on an 800x480 area. Back presses and disposal do nothing here. The scene
 * identifies itself to SceneManager as SCENE_LOADING.
 */
package com.elrelio.soccerpursuit.scene;

import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

public class LoadingScene extends BaseScene {

    @Override
    public void createScene() {
        setBackground(new Background(Color.BLACK));

        Sprite gir = new Sprite(0, 0, resourcesManager.girafa, vbom);
        attachChild(gir);

        // The long placeholder string is created first so the Text object can hold a longer
        // message than its final one. It is replaced on the next line.
        Text loadingText = new Text(0, 0, resourcesManager.font, "Por favor aguarde................................", vbom);
        loadingText.setText(ResourcesManager.getActivity().getLoadingScene());
        // Centres the text in 800x480; for example, a 200x40 text is placed at (300, 220).
        loadingText.setPosition((800 - loadingText.getWidth()) * 0.5f, (480 - loadingText.getHeight()) * 0.5f);
        attachChild(loadingText);
    }

    public void onBackKeyPressed() {

    }

    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LOADING;
    }

    public void disposeScene() {

    }
}
