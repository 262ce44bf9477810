/*
 * Maps the source's sub-type string to a support-link scope and returns a one-element list holding
 * a support-link message with the source's links. Only three exact scope names are recognized.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;

import java.util.ArrayList;
import java.util.List;

public class OutOfScopeMessage extends BaseMapper {

    public OutOfScopeMessage(BotMessage source) {
        super(source);
    }

    // Returns null when the scope is missing or unknown
    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        br.com.prisavex.kmodule.model2.SupportLinkMessage supportLinkMessage = new br.com.prisavex.kmodule.model2.SupportLinkMessage();
        supportLinkMessage.setExternalLink(source.getExternalLink());
        supportLinkMessage.setInternalLink(source.getInternalLink());
        String scope = source.getSubType();
        // This branch still tags the message as scope-not-found, but that message is discarded
        // once the result is replaced with null.
        if(scope == null){
            supportLinkMessage.setSubType(br.com.prisavex.kmodule.model2.SupportLinkMessage.SupportLinkScope.SCOPE_NOT_FOUND);
            result = null;
        } else {
            // Matching uses String.equals, so a name differing only in letter case falls to the
            // default branch.
            switch (scope) {
                case "SCOPE_BANDA_LARGA":
                    supportLinkMessage.setSubType(br.com.prisavex.kmodule.model2.SupportLinkMessage.SupportLinkScope.SCOPE_BANDA_LARGA);
                    result.add(supportLinkMessage);
                    break;

                case "SCOPE_QUERO_ASSINAR":
                    supportLinkMessage.setSubType(br.com.prisavex.kmodule.model2.SupportLinkMessage.SupportLinkScope.SCOPE_QUERO_ASSINAR);
                    result.add(supportLinkMessage);
                    break;

                case "SCOPE_MEUS_PACOTE":
                    supportLinkMessage.setSubType(br.com.prisavex.kmodule.model2.SupportLinkMessage.SupportLinkScope.SCOPE_MEUS_PACOTE);
                    result.add(supportLinkMessage);
                    break;

                default:
                    supportLinkMessage.setSubType(br.com.prisavex.kmodule.model2.SupportLinkMessage.SupportLinkScope.SCOPE_NOT_FOUND);
                    // Callers must check for null before iterating; the empty list created above
                    // is dropped here.
                    result = null;
                    break;

            }
        }
        return result;
    }
}
