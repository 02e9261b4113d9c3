/*
 * Holds a nomeSom, its correct answer and the other options offered with it. tudo keeps the
 * correct answer first, followed by each inserted option, while outrasOpcoes keeps only the
 * inserted ones.
 */
package com.elrelio.soccerpursuit.object;

import java.util.ArrayList;
import java.util.List;

public class Som {
	
	private List<String> tudo;
	private List<String> outrasOpcoes;
	private String respostaCorrecta;
	private String nomeSom;

	

	/**
	 * The no-argument form leaves tudo empty, and setRespostaCorrecta does not add to it.
	 */
	public Som(){
		outrasOpcoes=new ArrayList<String>();
		tudo=new ArrayList<String>();
	}

	public Som(String nomeSom, String respostaCorrecta){
		this.nomeSom=nomeSom;
		this.respostaCorrecta=respostaCorrecta;
		outrasOpcoes=new ArrayList<String>();
		tudo=new ArrayList<String>();
		tudo.add(respostaCorrecta);
	}

	public String getNomeSom() {
		return nomeSom;
	}

	public void setNomeSom(String nomeSom) {
		this.nomeSom = nomeSom;
	}

	public String getRespostaCorrecta() {
		return respostaCorrecta;
	}

	public void setRespostaCorrecta(String respostaCorrecta) {
		this.respostaCorrecta = respostaCorrecta;
	}

	public List<String> getOutrasOpcoes() {
		return outrasOpcoes;
	}

	/**
	 * Replacing this list does not touch tudo, so the two lists no longer share the same options.
	 */
	public void setOutrasOpcoes(List<String> outrasOpcoes) {
		this.outrasOpcoes = outrasOpcoes;
	}
	
	/**
	 * Checks outrasOpcoes alone, so it returns false for the correct answer itself.
	 */
	public boolean jaContem(String som){
		return outrasOpcoes.contains(som);
	}
	
	/**
	 * Adds to both lists without a duplicate check, so call jaContem first to avoid repeats.
	 */
	public void inseremSom(String som){
		outrasOpcoes.add(som);
		tudo.add(som);
	}

	public List<String> getTudo() {
		return tudo;
	}
}
