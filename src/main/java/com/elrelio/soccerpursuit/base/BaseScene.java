/*
 * Serves as the abstract base for scenes: the constructor copies the engine, activity, buffer
 * manager and camera from the ResourcesManager singleton, then calls createScene. ResourcesManager
 * must be prepared before any scene is constructed.
 */
package com.elrelio.soccerpursuit.base;

import android.app.Activity;

import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    
    protected Engine engine;
    protected Activity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;
    
    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
    
    public BaseScene()
    {
        // These references are copied once; a scene keeps them even if ResourcesManager later
        // holds others.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // Runs before a subclass's field initializers and constructor body, so fields set there
        // are still null or zero inside createScene.
        createScene();
    }
    
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------
    
    public abstract void createScene();
 
    public abstract void onBackKeyPressed();
 
    public abstract SceneManager.SceneType getSceneType();
 
    public abstract void disposeScene();
}
