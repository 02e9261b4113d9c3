/*
 * Shows one full-screen splash sprite and offers nothing else: the back key is ignored, and
 * disposing the scene releases the sprite and then the scene.
 */
package com.elrelio.soccerpursuit.scene;

import com.elrelio.soccerpursuit.base.BaseScene;
import com.elrelio.soccerpursuit.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Primeira cena: mostra a imagem splash ate o menu principal ser criado.
 */
public class SplashScene extends BaseScene {

    private Sprite splash;

    @Override
    public void createScene() {
        splash = new Sprite(0, 0, resourcesManager.splash_region, vbom);
        attachChild(splash);
    }

    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // The sprite is detached before it is disposed, so the scene never keeps a disposed child;
        // the scene itself is disposed last.
        detachChild(splash);
        splash.dispose();
        dispose();
    }
}
