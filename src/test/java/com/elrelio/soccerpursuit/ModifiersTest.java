/*
 * Attaches sprites to the menu scene and lets the engine clock run the custom modifiers, checking
 * intermediate and final scale, how they unregister and chain, and how MySpinnigSprite's angle and
 * listening flag behave around a rotation.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.object.MyMod;
import com.elrelio.soccerpursuit.object.MyMod2;
import com.elrelio.soccerpursuit.object.MyRotateModifier;
import com.elrelio.soccerpursuit.object.MySpinnigSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class ModifiersTest {

	@Test
	public void theEngineRunsTheModifiersThatUnregisterChainAndKeepTheAngleUnder360() {
		Jogo.menu();
		ResourcesManager r = ResourcesManager.getInstance();

		Sprite s = new Sprite(0, 0, r.logo, r.vbom);
		Jogo.cena().attachChild(s);
		// MyMod scales from 1 to 2 over 0.5 s: at 0.3 s the scale lies strictly between, and at
		// 0.6 s it is exactly 2 and the modifier is gone.
		s.registerEntityModifier(new MyMod(0.5f, 1f, 2f, s));
		Jogo.passar(0.3);
		assertTrue(s.getScale() > 1f && s.getScale() < 2f);
		Jogo.passar(0.3);
		assertEquals(2f, s.getScale(), 0);
		assertEquals(0, s.getEntityModifierCount());

		Sprite s2 = new Sprite(0, 0, r.logo, r.vbom);
		Jogo.cena().attachChild(s2);
		s2.registerEntityModifier(new MyMod2(0.5f, 1f, 2f, s2, new ScaleModifier(0.5f, 2f, 0.5f)));
		Jogo.passar(0.6);
		// At 0.6 s MyMod2 has finished, yet one modifier remains: the ScaleModifier it chained,
		// which brings the scale to 0.5 by 1.2 s.
		assertEquals(1, s2.getEntityModifierCount());
		Jogo.passar(0.6);
		assertEquals(0.5f, s2.getScale(), 0);

		MySpinnigSprite roda = new MySpinnigSprite(0, 0, r.logo, r.vbom, 0f);
		Jogo.cena().attachChild(roda);
		MyRotateModifier volta = new MyRotateModifier(0.5f, 0f, 360f, roda);
		// Built with angle 0, the sprite reports 360 before any spin.
		assertEquals(360f, roda.getAngle(), 0);
		assertFalse(roda.isEscuta());
		roda.registerEntityModifier(volta);
		Jogo.passar(0.2);
		// isEscuta is true only while the rotation runs; at the end the angle wraps from 360 to 0
		// while the rotation stays at 360.
		assertTrue(roda.isEscuta());
		Jogo.passar(0.5);
		assertFalse(roda.isEscuta());
		assertEquals(0f, roda.getAngle(), 0);
		assertEquals(360f, roda.getRotation(), 0);
		assertEquals(0, roda.getEntityModifierCount());

		// A 0 to 90 rotation leaves the angle at 90, with no wrap.
		roda.registerEntityModifier(new MyRotateModifier(0.2f, 0f, 90f, roda));
		Jogo.passar(0.3);
		assertEquals(90f, roda.getAngle(), 0);
	}
}
