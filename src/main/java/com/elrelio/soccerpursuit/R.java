package com.elrelio.soccerpursuit;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int campeoes=0x7f040001;
        public static final int clubes=0x7f040002;
        public static final int competicoesinternacionais=0x7f040003;
        public static final int curiosidades=0x7f040004;
        public static final int estadios=0x7f040005;
        public static final int futeboleuropeu=0x7f040006;
        public static final int futebolmundial=0x7f040007;
        public static final int jogadores=0x7f040008;
        public static final int opcoesCores=0x7f040000;
        public static final int selecoes=0x7f040009;
        public static final int times=0x7f04000a;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int gir=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int fimdois=0x7f03000a;
        public static final int fimum=0x7f030009;
        public static final int jogar=0x7f030001;
        public static final int loadingscene=0x7f030004;
        public static final int menuprincipal=0x7f030003;
        public static final int mesmo=0x7f030007;
        public static final int nao=0x7f030006;
        public static final int numero=0x7f030008;
        public static final int ofimdojogo=0x7f03000b;
        public static final int opcoes=0x7f030002;
        public static final int sim=0x7f030005;
        public static final int textojogador=0x7f03000c;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
