/*
 * A message with no fields whose getType always reports TYPING.
 */
package br.com.prisavex.kmodule.model2;

import java.io.Serializable;

public class TypingMessage extends BaseMessage implements Serializable {
    @Override
    public MessageType getType() {
        return MessageType.TYPING;
    }
}
