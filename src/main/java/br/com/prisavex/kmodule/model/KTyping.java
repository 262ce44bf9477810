/*
 * A typing indicator whose type is always TYPING; having no type field, it is serialized by Gson
 * with only the inherited date.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import java.io.Serializable;

public class KTyping extends KMessage implements Serializable {

    @Override
    public MessageType getType() {
        return MessageType.TYPING;
    }
}
