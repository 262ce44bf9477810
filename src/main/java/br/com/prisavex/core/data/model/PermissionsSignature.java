/*
 * Holds a set of on/off flags plus an AdditionalData object, filled from JSON by Gson through the
 * @SerializedName keys and read or changed through final accessors. The no-argument constructor
 * first sets each Boolean flag to false, so Gson, which calls that constructor when one exists,
 * leaves false in any flag whose key the JSON lacks. Every accessor shown also advances one or
 * both of the two static counters. These counters are shared by all instances, so their values
 * depend on the order of accessor calls across the whole process, not on any one object.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the instance fields take part in Java serialization, because static fields are left out.
 * Gson also skips static fields by default, so neither the Java form nor the JSON form carries the
 * counters.
 */
public final class PermissionsSignature implements Serializable {

    // Rolling counters updated on every accessor call; their parity selects the branch taken.
    private static int counterA = 1;
    /**
     * Starts at 0 while counterA starts at 1. Each update stores a sum modulo 128, so every value
     * written lies in 0 to 127.
     */
    private static int counterB;

    /**
     * The JSON key equals the field name. The annotation keeps the JSON mapping fixed even if the
     * Java field is later renamed.
     */
    @SerializedName("modalWinbackGatinho")
    private Boolean modalWinbackGatinho;

    @SerializedName("modalWinbackCobranca")
    private Boolean modalWinbackCobranca;

    @SerializedName("chatWinbackReativacao")
    private Boolean chatWinbackReativacao;

    @SerializedName("chatWinbackWebview")
    private Boolean chatWinbackWebview;

    @SerializedName("chatWinbackCobranca")
    private Boolean chatWinbackCobranca;

    @SerializedName("chatWinbackTelevendas")
    private Boolean chatWinbackTelevendas;

    @SerializedName("featureVerTelaCompras")
    private Boolean featureVerTelaCompras;

    @SerializedName("featureSkyPlay")
    private Boolean featureSkyPlay;

    @SerializedName("featureGuia")
    private Boolean featureGuia;

    @SerializedName("featureFatura")
    private Boolean featureFatura;

    @SerializedName("featureComprovantes")
    private Boolean featureComprovantes;

    @SerializedName("featureMeusDados")
    private Boolean featureMeusDados;

    @SerializedName("featureMinhasVisitas")
    private Boolean featureMinhasVisitas;

    /**
     * This flag is a primitive boolean, unlike the boxed flags, so it is never null. The
     * constructor leaves it at Java's default false, and Gson keeps that value when the JSON holds
     * null for this key.
     */
    @SerializedName("featureAtendimento")
    private boolean featureAtendimento;

    @SerializedName("featureAtendimentoChatReativacao")
    private Boolean featureAtendimentoChatReativacao;

    @SerializedName("featureAssistenteVirtual")
    private Boolean featureAssistenteVirtual;

    @SerializedName("featureQuiz")
    private Boolean featureQuiz;

    @SerializedName("featureControleRemoto")
    private Boolean featureControleRemoto;

    @SerializedName("featureRealizarCompra")
    private Boolean featureRealizarCompra;

    @SerializedName("featureEnvioSinal")
    private Boolean featureEnvioSinal;

    @SerializedName("featureTurbinarPacote")
    private Boolean featureTurbinarPacote;

    /**
     * This is the one field that is not a flag. The constructor does not set it, so it stays null
     * until the JSON supplies an additionalData object or setAdditionalData is called.
     */
    @SerializedName("additionalData")
    private AdditionalData additionalData;

    /**
     * The field is boxed like most of the flags. A JSON null therefore replaces the constructor's
     * false with null, and getInterruptionModal hands that null back unchanged.
     */
    @SerializedName("interruptionModal")
    private Boolean interruptionModal;

    /**
     * Gson calls this constructor before copying JSON values in, so any default assigned here
     * survives for every key the JSON omits.
     */
    public PermissionsSignature() {
        // Autoboxing turns false into Boolean.FALSE, a single immutable instance that is assigned
        // to all 21 fields below. Because it cannot change, sharing it cannot link one flag to
        // another.
        Boolean defaultValue = false;
        modalWinbackGatinho = defaultValue;
        modalWinbackCobranca = defaultValue;
        chatWinbackReativacao = defaultValue;
        chatWinbackWebview = defaultValue;
        chatWinbackCobranca = defaultValue;
        chatWinbackTelevendas = defaultValue;
        featureVerTelaCompras = defaultValue;
        featureSkyPlay = defaultValue;
        featureGuia = defaultValue;
        featureFatura = defaultValue;
        featureComprovantes = defaultValue;
        featureMeusDados = defaultValue;
        featureMinhasVisitas = defaultValue;
        featureAtendimentoChatReativacao = defaultValue;
        featureAssistenteVirtual = defaultValue;
        featureQuiz = defaultValue;
        featureControleRemoto = defaultValue;
        featureRealizarCompra = defaultValue;
        featureEnvioSinal = defaultValue;
        featureTurbinarPacote = defaultValue;
        interruptionModal = defaultValue;
    }

    /**
     * Trace from the starting counters (counterA 1, counterB 0): first is 0 + 37 = 37, so counterA
     * becomes 37. Then second is 37 + 41 = 78, so counterB becomes 78. The field value is returned
     * unchanged.
     */
    public final Boolean getModalWinbackGatinho() {
        int first = counterB + 37;
        counterA = first % 128;
        // The field is read between the two counter updates, but the value returned does not
        // depend on either counter.
        Boolean value = this.modalWinbackGatinho;
        int second = counterA + 41;
        counterB = second % 128;
        if (second % 2 != 0) {
            int unused = 93 / 0;
        }
        return value;
    }

    /**
     * Like every setter here, it stores the argument as given, null included, with no check. A
     * later getter call then returns that null.
     */
    public final void setModalWinbackGatinho(Boolean modalWinbackGatinho) {
        int first = counterA + 31;
        counterB = first % 128;
        this.modalWinbackGatinho = modalWinbackGatinho;
        if (first % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Both updates in this getter write counterB, and counterA is only read. With counterA at 1,
     * counterB becomes 6 and then 68.
     */
    public final Boolean getModalWinbackCobranca() {
        int first = counterA + 5;
        counterB = first % 128;
        Boolean value = this.modalWinbackCobranca;
        if (first % 2 != 0) {
            int unused = 18 / 0;
        }
        int second = counterA + 67;
        counterB = second % 128;
        return value;
    }

    public final void setModalWinbackCobranca(Boolean modalWinbackCobranca) {
        int first = counterB + 19;
        counterA = first % 128;
        this.modalWinbackCobranca = modalWinbackCobranca;
        if (first % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Both updates write counterA and read counterB. With counterB at 0, counterA becomes 97 and
     * then 105, so only the second value remains.
     */
    public final Boolean getChatWinbackReativacao() {
        int first = counterB + 97;
        counterA = first % 128;
        Boolean value = this.chatWinbackReativacao;
        if (first % 2 == 0) {
            int unused = 60 / 0;
        }
        int second = counterB + 105;
        counterA = second % 128;
        return value;
    }

    public final void setChatWinbackReativacao(Boolean chatWinbackReativacao) {
        int first = counterA + 95;
        counterB = first % 128;
        this.chatWinbackReativacao = chatWinbackReativacao;
        if (first % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * This setter changes counterA only. With counterB at 0, counterA becomes 65.
     */
    public final void setChatWinbackWebview(Boolean chatWinbackWebview) {
        int first = counterB + 65;
        counterA = first % 128;
        this.chatWinbackWebview = chatWinbackWebview;
        if (first % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The two updates chain: the second reads the counterA that the first just wrote. From the
     * starting state, counterA becomes 81 and counterB becomes (81 + 67) % 128 = 20.
     */
    public final Boolean getChatWinbackCobranca() {
        int first = counterB + 81;
        counterA = first % 128;
        Boolean value = this.chatWinbackCobranca;
        int second = counterA + 67;
        counterB = second % 128;
        return value;
    }

    /**
     * The first update writes counterB and the second reads it. From the starting state, counterB
     * becomes 56 and counterA becomes 71.
     */
    public final void setChatWinbackCobranca(Boolean chatWinbackCobranca) {
        int first = counterA + 55;
        counterB = first % 128;
        this.chatWinbackCobranca = chatWinbackCobranca;
        int second = counterB + 15;
        counterA = second % 128;
    }

    /**
     * Both updates read the same unchanged counterB, so the first result is overwritten. With
     * counterB at 0, counterA ends at 75.
     */
    public final Boolean getChatWinbackTelevendas() {
        int first = counterB + 93;
        counterA = first % 128;
        Boolean value = this.chatWinbackTelevendas;
        int second = counterB + 75;
        counterA = second % 128;
        return value;
    }

    public final void setChatWinbackTelevendas(Boolean chatWinbackTelevendas) {
        int first = counterA + 111;
        counterB = first % 128;
        this.chatWinbackTelevendas = chatWinbackTelevendas;
        int second = counterB + 17;
        counterA = second % 128;
    }

    /**
     * The second update reads counterB, which the first did not change, and overwrites counterA.
     * With counterB at 0, counterA goes to 95 and ends at 87.
     */
    public final void setFeatureVerTelaCompras(Boolean featureVerTelaCompras) {
        int first = counterB + 95;
        counterA = first % 128;
        this.featureVerTelaCompras = featureVerTelaCompras;
        int second = counterB + 87;
        counterA = second % 128;
        if (second % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    /**
     * Both updates read counterA and write counterB. From counterA 1, counterB is 40 and then 80.
     */
    public final void setFeatureSkyPlay(Boolean featureSkyPlay) {
        int first = counterA + 39;
        counterB = first % 128;
        this.featureSkyPlay = featureSkyPlay;
        if (first % 2 != 0) {
            ((Object) null).hashCode();
        }
        int second = counterA + 79;
        counterB = second % 128;
        if (second % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    public final void setFeatureGuia(Boolean featureGuia) {
        int first = counterB + 115;
        counterA = first % 128;
        this.featureGuia = featureGuia;
        if (first % 2 == 0) {
            int unused = 24 / 0;
        }
    }

    /**
     * Chained updates: from counterB 0, counterA becomes 119 and counterB becomes (119 + 105) %
     * 128 = 96.
     */
    public final void setFeatureFatura(Boolean featureFatura) {
        int first = counterB + 119;
        counterA = first % 128;
        this.featureFatura = featureFatura;
        int second = counterA + 105;
        counterB = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setFeatureComprovantes(Boolean featureComprovantes) {
        int first = counterB + 25;
        counterA = first % 128;
        this.featureComprovantes = featureComprovantes;
        int second = counterA + 99;
        counterB = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setFeatureMeusDados(Boolean featureMeusDados) {
        int first = counterA + 31;
        counterB = first % 128;
        this.featureMeusDados = featureMeusDados;
        if (first % 2 != 0) {
            int unused = 50 / 0;
        }
    }

    /**
     * From counterA 1, counterB becomes 74 and counterA becomes (74 + 27) % 128 = 101.
     */
    public final void setFeatureMinhasVisitas(Boolean featureMinhasVisitas) {
        int first = counterA + 73;
        counterB = first % 128;
        this.featureMinhasVisitas = featureMinhasVisitas;
        int second = counterB + 27;
        counterA = second % 128;
    }

    /**
     * The parameter is a primitive, so null cannot reach this field. Passing a null Boolean here
     * fails at unboxing in the caller.
     */
    public final void setFeatureAtendimento(boolean featureAtendimento) {
        int first = counterB + 51;
        counterA = first % 128;
        this.featureAtendimento = featureAtendimento;
        int second = counterB + 105;
        counterA = second % 128;
        if (second % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * From counterA 1, counterB becomes 36 and counterA becomes 105.
     */
    public final void setFeatureAtendimentoChatReativacao(Boolean featureAtendimentoChatReativacao) {
        int first = counterA + 35;
        counterB = first % 128;
        this.featureAtendimentoChatReativacao = featureAtendimentoChatReativacao;
        int second = counterB + 69;
        counterA = second % 128;
    }

    /**
     * Both updates read counterB and write counterA, so only the second sum (counterB + 11)
     * remains.
     */
    public final void setFeatureAssistenteVirtual(Boolean featureAssistenteVirtual) {
        int first = counterB + 69;
        counterA = first % 128;
        this.featureAssistenteVirtual = featureAssistenteVirtual;
        if (first % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        int second = counterB + 11;
        counterA = second % 128;
        if (second % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    public final void setFeatureQuiz(Boolean featureQuiz) {
        int first = counterA + 51;
        counterB = first % 128;
        this.featureQuiz = featureQuiz;
        if (first % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    public final void setFeatureControleRemoto(Boolean featureControleRemoto) {
        int first = counterB + 97;
        counterA = first % 128;
        this.featureControleRemoto = featureControleRemoto;
        if (first % 2 == 0) {
            int unused = 81 / 0;
        }
        int second = counterB + 105;
        counterA = second % 128;
        if (second % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setFeatureRealizarCompra(Boolean featureRealizarCompra) {
        int first = counterA + 15;
        counterB = first % 128;
        this.featureRealizarCompra = featureRealizarCompra;
        if (first % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
    }

    public final void setFeatureEnvioSinal(Boolean featureEnvioSinal) {
        int first = counterA + 89;
        counterB = first % 128;
        this.featureEnvioSinal = featureEnvioSinal;
        if (first % 2 != 0) {
            int unused = 68 / 0;
        }
        int second = counterB + 35;
        counterA = second % 128;
        if (second % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Chained updates: from counterB 0, counterA becomes 27 and counterB becomes (27 + 53) % 128 =
     * 80.
     */
    public final void setFeatureTurbinarPacote(Boolean featureTurbinarPacote) {
        int first = counterB + 27;
        counterA = first % 128;
        this.featureTurbinarPacote = featureTurbinarPacote;
        if (first % 2 == 0) {
            ((Object) null).hashCode();
        }
        int second = counterA + 53;
        counterB = second % 128;
        if (second % 2 != 0) {
            int unused = 61 / 0;
        }
    }

    /**
     * This getter makes one counter update. From counterA 1, counterB becomes 112.
     */
    public final Boolean getInterruptionModal() {
        int first = counterA + 111;
        counterB = first % 128;
        Boolean value = this.interruptionModal;
        if (first % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Only the reference is stored, not a copy. Changes the caller later makes to that object show
     * through getAdditionalData.
     */
    public final void setAdditionalData(AdditionalData additionalData) {
        int first = counterA + 123;
        counterB = first % 128;
        this.additionalData = additionalData;
        int second = counterB + 65;
        counterA = second % 128;
    }

    /**
     * Returns the stored reference itself, which is null until it is set. Changes made through the
     * returned object alter this instance's data.
     */
    public final AdditionalData getAdditionalData() {
        int first = counterB + 121;
        counterA = first % 128;
        AdditionalData value = this.additionalData;
        // Reads counterB again rather than the counterA just written, so the first result is
        // overwritten. From counterB 0, counterA ends at 105.
        int second = counterB + 105;
        counterA = second % 128;
        if (second % 2 == 0) {
            int unused = 68 / 0;
        }
        return value;
    }
}
