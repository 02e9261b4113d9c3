/*
 * Loads and releases the AndEngine textures, texture regions and fonts that scenes draw, all
 * through one shared instance. prepareManager must store the engine, activity, camera and buffer
 * manager first, because every load method reads activity to reach the texture, font and asset
 * managers. Each graphics loader sets the factory's asset base path, creates regions on one or
 * more buildable atlases, then packs each atlas and loads it into GPU memory. Scenes then read the
 * public region and font fields directly. The unload methods release atlases but leave the region
 * fields set, so a load call must run again before those regions are drawn.
 */
package com.elrelio.soccerpursuit.manager;

import android.graphics.Color;

import com.elrelio.soccerpursuit.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Holds every loaded region in public fields. A region can be drawn only after the atlas it was
 * created on has been built and loaded, and each loader does both steps together.
 */
public class ResourcesManager
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    public GameActivity activity;
    /**
     * Set only by prepareManager. The loaders here read only activity; engine, camera and vbom are
     * kept for code that reaches them through getInstance.
     */
    public Engine engine;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    
    //---------------------------------------------
    // TEXTURES & TEXTURE REGIONS
    //---------------------------------------------
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    
    /*SOM*/
    public static TiledTextureRegion MusicToggleTTR, SoundToggleTTR, GMusicToggleTTR, GSoundToggleTTR;
    /*SOM*/
    public ITextureRegion splash_region;
    /**
     * Each region field stays null until its loader runs. For example, the menu regions are null
     * until loadMenuResources has been called.
     */
    public ITextureRegion menu_background_region;
    public ITextureRegion cheeseMaster;
    public ITextureRegion logo;
    public ITextureRegion header;
    public ITextureRegion pauescolhas;
    public ITextureRegion confirmsim;
    public ITextureRegion confirmnao;
    public ITextureRegion botao;
    public ITextureRegion botaoestrela;
    public ITextureRegion centroEstatico;
    public ITextureRegion palheta;
    public ITextureRegion botao1j,botao2j,botao3j,botao4j,quadropergunta;
    public ITextureRegion placarQ,placarConfirm, placarNumJogos, placarfazcenas, placarj;
    public ITextureRegion pverde, pazul, peca1, peca4;
    public ITextureRegion girafa, imagemGoal, imagemFail;
    //quadrados respostas
    public TiledTextureRegion qazul, qverde, qlaranja, qcastanho, qamarelo, qrosa;
    /**
     * These six come from gameTextureAtlas4 as single images. The tiled q fields above hold two
     * tiles each and sit on gameTextureAtlas.
     */
    public ITextureRegion qamareloE, qazulE, qcastanhoE, qlaranjaE, qrosaE, qverdeE;

    /* online opcoes */
    public ITextureRegion botaoAmarelo, trocoAmarelo,botaoAzul, trocoAzul,botaoCastanho, trocoCastanho,botaoLaranja, trocoLaranja,botaoRosa, trocoRosa, botaoVerde, trocoVerde, mBackgroundTextureOptionsRegion ;

    
    //---------------------------------------------
    // TEXTURE ATLAS
    //---------------------------------------------
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    /**
     * Of the three menu atlases, only menuTextureAtlas is toggled by unloadMenuTextures and
     * loadMenuTextures. Atlases 2 and 3 stay loaded once loadMenuGraphics has run.
     */
    private BuildableBitmapTextureAtlas menuTextureAtlas2;
    private BuildableBitmapTextureAtlas menuTextureAtlas3;
    /**
     * Every loadGameGraphics call replaces each game atlas with a new object, so any reference
     * kept from an earlier call points at the old atlas.
     */
    public BuildableBitmapTextureAtlas gameTextureAtlas;
    public BuildableBitmapTextureAtlas gameTextureAtlas2;
    public BuildableBitmapTextureAtlas gameTextureAtlas3;
    public BuildableBitmapTextureAtlas gameTextureAtlas4;
    public BuildableBitmapTextureAtlas optionsTextureAtlas;
    public BuildableBitmapTextureAtlas girTextureAtlas;
    /**
     * A plain atlas that is not buildable: its single region is placed at an explicit position
     * instead of being packed.
     */
    private BitmapTextureAtlas splashTextureAtlas;
    
    
    
    
    
    
    //---------------------------------------------
    // FONTS
    //---------------------------------------------
    public Font font, fontS, fontS2, fontJogador, font1Perguntas, font2Perguntas;


    /**
     * The game background, on gameTextureAtlas. It is separate from
     * mBackgroundTextureOptionsRegion, which loadOptionsGraphics puts on optionsTextureAtlas.
     */
    public ITextureRegion mBackgroundTextureRegion;
    /**
     * Static, like the toggle regions, so code can read it as
     * ResourcesManager.gamePowerBarBackgroundTR without the instance. Each loadGameGraphics call
     * overwrites it.
     */
    public static TextureRegion gamePowerBarBackgroundTR;
    public static TextureRegion gamePowerBarLineTR;
    
    //---------------------------------------------
    // METODOS
    //---------------------------------------------
    public void loadMenuResources()
    {
        // The menu graphics and fonts read from separate asset base paths, one kept by
        // BitmapTextureAtlasTextureRegionFactory and one by FontFactory. The order of these calls
        // does not change which folders are read. loadMenuAudio has an empty body.
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }
    
    public void loadGameResources()
    {
        // Only graphics are loaded; loadGameAudio has an empty body.
        loadGameGraphics();
        loadGameAudio();
    }
    public void loadOptionsResources()
    {
        loadOptionsGraphics();
    }
    
    
    private void loadMenuGraphics()
    {
        // The base path is global state of the factory, read at the moment each createFromAsset
        // call runs, so it must be set before the regions below are created. The game, options and
        // splash loaders each set their own path, and whichever was set last stays in effect for
        // later callers.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        // Three 1024x1024 atlases with bilinear filtering. Each region lands on the atlas passed
        // as the first factory argument. The sources on one atlas, plus their spacing, must fit
        // inside its area, or build throws.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menuTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.jpg");
        // With 2 columns and 1 row, the image is split into two equal frames side by side. For
        // example, a 128x64 file gives two 64x64 tiles, frames 0 and 1. The game loader creates
        // its own copies from gfx/game/ into the G-prefixed static fields.
        MusicToggleTTR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas,activity,"MusicToggle.png",2,1);
        SoundToggleTTR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas,activity,"SoundToggle.png",2,1);
        girafa = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas3, activity, "gir.jpg");
        pauescolhas = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "pauescolhas.png");
        logo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "logo.png");
        header = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas2, activity, "header2.png");
    
        // Each atlas has its own try block. If one build fails, the error is logged and only that
        // atlas's load is skipped, because load comes after build inside the try. The other
        // atlases are still built and loaded.
        try 
    	{
            // The builder arguments set border spacing 0, spacing 1 between packed sources and
            // padding 0, so neighbouring images sit one pixel apart inside the atlas. Build packs
            // the sources and must come before load, which uploads the packed bitmap.
            menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas.load();
    	} 
    	catch (TextureAtlasBuilderException e)
    	{
            Debug.e(e);
    	}
    
        try 
    	{
            menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas2.load();
    	} 
    	catch (TextureAtlasBuilderException e)
    	{
            Debug.e(e);
    	}
    
        try 
    	{
            menuTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            menuTextureAtlas3.load();
    	} 
    	catch (TextureAtlasBuilderException e)
    	{
            Debug.e(e);
    	}
    }
    
    private void loadMenuAudio()
    {
    }
    private void loadMenuFonts()
    {
        // Font files are read from font/, while the textures above come from gfx/menu/.
        // FontFactory keeps its base path separately from the bitmap factory.
        FontFactory.setAssetBasePath("font/");
        // Each font draws its glyphs into its own texture. The four smaller fonts are limited to
        // 256x256 for their glyphs, while the two question fonts get 1024x1024.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTextureS = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTextureS2 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTextureJogador = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTexturep1 = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mainFontTexturep2 = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // font.ttf at size 35, antialiased, with a white fill and a 2-pixel black stroke. The
        // other five fonts differ only in size (28, 50, 28, 34, 28) and texture. Each font is
        // loaded right after it is created.
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 35, true, Color.WHITE, 2, Color.BLACK);
        font.load();
        fontS = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureS, activity.getAssets(), "font.ttf", 28, true, Color.WHITE, 2, Color.BLACK);
        fontS.load();
        fontS2 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureS2, activity.getAssets(), "font.ttf", 50, true, Color.WHITE, 2, Color.BLACK);
        fontS2.load();
        fontJogador = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTextureJogador, activity.getAssets(), "font.ttf", 28, true, Color.WHITE, 2, Color.BLACK);
        fontJogador.load();
        font1Perguntas = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexturep1, activity.getAssets(), "font.ttf", 34, true, Color.WHITE, 2, Color.BLACK);
        font1Perguntas.load();
        font2Perguntas = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexturep2, activity.getAssets(), "font.ttf", 28, true, Color.WHITE, 2, Color.BLACK);
        font2Perguntas.load();
    }
    
    
    
    
    
    private void loadGameGraphics()
    {
        // Every region in this method is read from gfx/game/, so this path must be set before any
        // of them is created.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas4 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        //---------texturas---------//
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "background.jpg");
        cheeseMaster = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "spin.png");
        gamePowerBarBackgroundTR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "PowerBarBG.png");
        gamePowerBarLineTR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "PowerBarLine.png");
        placarConfirm = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "confirm.png");
        botao = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform1.png");
        botao1j = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "number1.png");
        botao2j = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "number2.png");
        botao3j = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "number3.png");
        botao4j = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "number4.png");
        // Placed on gameTextureAtlas3 even though it is listed among the first atlas's regions.
        // The first factory argument decides the atlas, not the position in this list.
        quadropergunta = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "platformp.png");
        placarj = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "painelj.png");
        //quadrados respostas
        qamarelo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qamarelo.png",2,1);
        // The six two-tile answer squares share gameTextureAtlas with the regions above it. That
        // makes it the most heavily filled of the four game atlases.
        qazul = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qazul.png",2,1);
        qcastanho = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qcastanho.png",2,1);
        qlaranja = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qlaranja.png",2,1);
        qrosa = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qrosa.png",2,1);
        qverde = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "qverde.png",2,1);
        //fim quadrados respostas
        confirmsim = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "sim.png");
        centroEstatico = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "cfull.png");
        //---------texturas---------//
        
        //---------texturas2---------//
        placarQ = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "baseq.png");
        placarNumJogos = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "numj.png");
        //---------texturas2---------//
        
        //---------texturas3---------//
        placarfazcenas = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "fazcenas.png");
        // Goes to gameTextureAtlas2, although it is listed in the third-atlas section.
        botaoestrela= BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "estrela.png");
        imagemFail = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "fail.png");
        imagemGoal = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "goal.jpg");
        //---------texturas3---------//

      //---------texturas4---------//
        qamareloE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qamareloE.png");
        qazulE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qazulE.png");
        qcastanhoE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qcastanhoE.png");
        qlaranjaE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qlaranjaE.png");
        qrosaE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qrosaE.png");
        qverdeE = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas4, activity, "qverdeE.png");
        /*SOM*/
        GMusicToggleTTR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4,activity,"MusicToggle.png",2,1);
        GSoundToggleTTR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas4,activity,"SoundToggle.png",2,1);
        /*SOM*/
        
        
        try 
        {
        	// As in loadMenuGraphics, a failed build is logged and only this atlas's load is
        	// skipped; the remaining game atlases are still processed.
        	gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas.load();
        } 
        catch (TextureAtlasBuilderException e)
        {
        	Debug.e(e);
        }
        
        try 
        {
        	gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas2.load();
        } 
        catch (TextureAtlasBuilderException e)
        {
        	Debug.e(e);
        }
        
        try 
        {
        	gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas3.load();
        } 
        catch (TextureAtlasBuilderException e)
        {
        	Debug.e(e);
        }
        
        try 
        {
        	gameTextureAtlas4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameTextureAtlas4.load();
        } 
        catch (TextureAtlasBuilderException e)
        {
        	Debug.e(e);
        }
     }
    
  
    
    /**
     * Builds the single options atlas from gfx/options/. It holds thirteen JPEG regions, a
     * background plus a botao and a troco image for each of six colours, which must all fit in
     * 1024x1024 together.
     */
    private void loadOptionsGraphics()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/options/");
        optionsTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        //---------texturas online opcoes---------//
        mBackgroundTextureOptionsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "background.jpg");
        botaoAmarelo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoAmarelo.jpg");
        trocoAmarelo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoAmarelo.jpg");
        botaoAzul = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoAzul.jpg");
        trocoAzul = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoAzul.jpg");
        botaoCastanho = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoCastanho.jpg");
        trocoCastanho = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoCastanho.jpg");
        botaoLaranja = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoLaranja.jpg");
        trocoLaranja = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoLaranja.jpg");
        botaoRosa = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoRosa.jpg");
        trocoRosa = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoRosa.jpg");
        botaoVerde = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "botaoVerde.jpg");
        trocoVerde = BitmapTextureAtlasTextureRegionFactory.createFromAsset(optionsTextureAtlas, activity, "trocoVerde.jpg");
       
        try 
        {
        	// Load sits inside the try after build, so a build failure skips uploading the options
        	// atlas, and its regions are never drawn from GPU memory.
        	optionsTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        	//---------texturas online opcoes---------//
            optionsTextureAtlas.load();
        } 
        catch (TextureAtlasBuilderException e)
        {
        	Debug.e(e);
        }
    }
    
    private void loadGameAudio()
    {
    }

    /**
     * Must follow loadGameResources, because the four atlas fields are null until it runs.
     * Afterwards the region fields are still set but point into unloaded atlases.
     */
    public void unloadGameTextures()
    {
    	// loadGameGraphics makes all four atlases anew, so all four are released.
    	gameTextureAtlas.unload();
    	gameTextureAtlas2.unload();
    	gameTextureAtlas3.unload();
    	gameTextureAtlas4.unload();
    }
    /**
     * Releases only gameTextureAtlas, which holds the background, power bar, number buttons and
     * answer squares. The other three game atlases stay loaded.
     */
    public void unloadMTextures()
    {
    	gameTextureAtlas.unload();
    }
    
    
    public void loadSplashScreen()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // An 800x480 atlas with the splash image placed at (0,0), so the image must fit within
        // that size. No build step is needed because the position is given directly.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 800, 480, TextureOptions.BILINEAR);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.jpg", 0, 0);
        splashTextureAtlas.load();
        
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // No sources are added to girTextureAtlas before it is built and loaded here, so the
        // builder packs nothing into it. The girafa region is created on menuTextureAtlas3
        // instead.
        girTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        try
        {
        	girTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
             girTextureAtlas.load();
       } 
        catch (TextureAtlasBuilderException e)
        {
    	   Debug.e(e);
        }
    }
    
    public void unloadSplashScreen()
    {
    }

    
    /**
     * Releases only menuTextureAtlas, which holds the menu background and the two menu toggle
     * regions. menuTextureAtlas2 and menuTextureAtlas3 stay loaded.
     */
    public void unloadMenuTextures()
    {
        menuTextureAtlas.unload();
    }
    /**
     * Reloads the same atlas object that loadMenuGraphics created. That method must have run
     * first, or menuTextureAtlas is null here and in unloadMenuTextures.
     */
    public void loadMenuTextures()
    {
        menuTextureAtlas.load();
    }
    
    
    /**
     * Must run before any load method, since each one reads activity. Calling it again replaces
     * all four references on the same instance.
     */
    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	    {
	        getInstance().engine = engine;
	        getInstance().activity = activity;
	        getInstance().camera = camera;
	        getInstance().vbom = vbom;
	    }
	    
	    //---------------------------------------------
	    // GETTERS AND SETTERS
	    //---------------------------------------------
	    
	    public static ResourcesManager getInstance()
	    {
	        // The instance exists from class initialization, so this never returns null, but its
	        // fields stay null until prepareManager runs.
	        return INSTANCE;
	    }
	    
	    /**
	     * A shortcut for getInstance().activity, which is null before prepareManager runs.
	     */
	    public static GameActivity getActivity()
	    {
	        return getInstance().activity;
	    }
}
