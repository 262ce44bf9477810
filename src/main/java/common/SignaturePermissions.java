package common;

import java.io.Serializable;

/** What a signature may be offered: the win-back modals and chats. */
public interface SignaturePermissions extends Serializable {
    boolean isChatWinbackCobranca();

    boolean isChatWinbackReativacao();

    boolean isChatWinbackTelevendas();

    boolean isModalWinbackCobranca();

    boolean isModalWinbackGatinho();

    Boolean getModalWinbackGatinho();

    void setModalWinbackGatinho(Boolean value);

    Boolean getModalWinbackCobranca();

    void setModalWinbackCobranca(Boolean value);

    Boolean getChatWinbackReativacao();

    void setChatWinbackReativacao(Boolean value);

    Boolean getChatWinbackCobranca();

    void setChatWinbackCobranca(Boolean value);

    Boolean getChatWinbackTelevendas();

    void setChatWinbackTelevendas(Boolean value);
}
