package com.elrelio.soccerpursuit;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start: launches GameActivity as Android does and prints the scene shown as 3 s of the clock
 * pass. Run it with: mvn test -Dtest=Arranque
 */
@RunWith(LaunchRunner.class)
public class Arranque {

	@Test
	public void arranca() {
		Jogo.launch();
		for (int segundo = 0; segundo <= 3; segundo++) {
			System.out.println(segundo + " s: " + Jogo.cena().getClass().getSimpleName() + " " + Jogo.palavras(Jogo.cena()));
			Jogo.passar(1);
		}
	}
}
