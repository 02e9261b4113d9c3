/*
 * Holds one question: its text, the correct answer and three other options. The fields are set
 * only by the five-argument constructor, since there are no setters. The no-argument constructor
 * leaves all five null.
 */
package com.elrelio.soccerpursuit.object;

public class Pergunta {
	private String textoPergunta;
	private String respostaCorrecta;
	private String opcao2;
	private String opcao3;
	private String opcao4;

	public Pergunta(){

	}
	
	
	public Pergunta(String textoPergunta, String respostaCorrecta,
			String opcao2, String opcao3, String opcao4){
		this.textoPergunta = textoPergunta;
		this.respostaCorrecta = respostaCorrecta;
		this.opcao2 = opcao2;
		this.opcao3 = opcao3;
		this.opcao4 = opcao4;

	}


	public String getTextoPergunta() {
		return textoPergunta;
	}


	public String getRespostaCorrecta() {
		return respostaCorrecta;
	}


	public String getOpcao2() {
		return opcao2;
	}


	public String getOpcao3() {
		return opcao3;
	}


	public String getOpcao4() {
		return opcao4;
	}

	
}
