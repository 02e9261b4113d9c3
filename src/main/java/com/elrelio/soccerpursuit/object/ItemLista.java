package com.elrelio.soccerpursuit.object;

/**
 * Entrada da lista de temas das opcoes: o nome do tema e se alguma cor ja o tem.
 */
public class ItemLista {

	private String nome;
	private boolean ocupado;

	public ItemLista(String nome, boolean ocupado) {
		this.nome = nome;
		this.ocupado = ocupado;
	}

	public String getNome() {
		return nome;
	}

	public boolean isOcupado() {
		return ocupado;
	}

	public void setOcupado(boolean ocupado) {
		this.ocupado = ocupado;
	}
}
