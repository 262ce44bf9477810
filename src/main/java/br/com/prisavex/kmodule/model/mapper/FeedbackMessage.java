/*
 * Wraps each suggestion of the source in a feedback message and collects them into one feedback
 * list message, returned as the only list element.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model.OutputValue;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.FeedbackListMessage;

import java.util.ArrayList;
import java.util.List;

public class FeedbackMessage extends BaseMapper {

    public FeedbackMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        FeedbackListMessage feedbackListMessage = new FeedbackListMessage();

        for(OutputValue feedback : source.getSuggestions()){
            // Fully qualified because this mapper shares the simple name FeedbackMessage with the
            // model2 class it builds.
            feedbackListMessage.addFeedback(new br.com.prisavex.kmodule.model2.FeedbackMessage(feedback));
        }

        result.add(feedbackListMessage);

        return result;
    }
}
