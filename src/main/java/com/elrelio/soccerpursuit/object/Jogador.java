package com.elrelio.soccerpursuit.object;

import java.util.ArrayList;
import java.util.List;

/**
 * Um jogador: o seu id, o nome e as cores dos queijos que ja ganhou.
 */
public class Jogador {

	private int id;
	private String nome;
	private List<String> queijo;

	public Jogador(int id, String nome) {
		this.id = id;
		this.nome = nome;
		queijo = new ArrayList<String>();
	}

	public List<String> getQueijo() {
		return queijo;
	}

	public void addQueijo(String cor) {
		queijo.add(cor);
	}
}
