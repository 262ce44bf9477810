/*
 * Base for mappers that turn one bot message, fixed at construction, into a list of display
 * messages.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;

import java.util.List;

public abstract class BaseMapper {
    final BotMessage source;

    BaseMapper(BotMessage source){
        this.source = source;
    }

    public abstract List<BaseMessage> build();
}
