/*
 * Builds a multiple-choice message by copying title and image URL from an
 * ApiKMultipleChoiceResponse, reports MULTIPLE_CHOICE_LIST as its type, and carries a channel flag
 * that stays false until setChannel runs. Every method except the constructor moves two shared
 * static counters. setChannel always stores its argument, while the other methods return normally
 * for one parity of the counter sum and throw for the other.
 */
package br.com.prisavex.kmodule.deprecated.model;

import br.com.prisavex.kmodule.data.entity.ApiKMultipleChoiceResponse;
import br.com.prisavex.kmodule.model.KMessage;
import br.com.prisavex.kmodule.model2.MessageType;

import java.io.Serializable;

public class KMultipleChoice extends KMessage implements Serializable {

    // Counters updated on every accessor call; their parity decides whether an accessor returns or throws
    private static int sequenceCounter = 1;
    private static int stateCode = 0;
    private String title;
    private String imgUrl;
    private boolean isChannel;


    public KMultipleChoice(ApiKMultipleChoiceResponse apiKMultipleChoiceResponse) {
        this.title = apiKMultipleChoiceResponse.getTitle();
        this.imgUrl = apiKMultipleChoiceResponse.getImgUrl();
    }

    public String getTitle() {
        String str;
        // Returns title only when (stateCode + 99) mod 128 is odd; with the initial stateCode of 0
        // that is 99, so the first call succeeds.
        int i = ((stateCode + 100) - 1) % 128;
        sequenceCounter = i;
        if ((i % 2 == 0 ? '5' : 'K') == 'K') {
            str = this.title;
        } else {
            str = this.title;
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return str;
    }

    public String getImgUrl() {
        try {
            String str = this.imgUrl;
            int i = (stateCode + 71) % 128;
            sequenceCounter = i;
            int i2 = i % 2;
            int i3 = ((stateCode + 104) - 1) % 128;
            sequenceCounter = i3;
            // The field is read before the check, but it is returned only when (stateCode + 103)
            // mod 128 is odd; an even value dereferences a null array.
            if (!(i3 % 2 != 0)) {
                int length = ((Object[]) null).length;
            }
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public MessageType getType() {
        int i = sequenceCounter + 23;
        int i2 = i % 128;
        stateCode = i2;
        // From the initial sequenceCounter of 1, 1 + 23 = 24 is even, selecting 17 and returning
        // MULTIPLE_CHOICE_LIST directly.
        if ((i % 2 != 0 ? 'Y' : 17) != 'Y') {
            return MessageType.MULTIPLE_CHOICE_LIST;
        }
        MessageType kType = MessageType.MULTIPLE_CHOICE_LIST;
        Object[] obj = null;
        int length = obj.length;
        return kType;
    }

    public boolean isChannel() {
        try {
            int i = ((sequenceCounter | 5) << 1) - (sequenceCounter ^ 5);
            stateCode = i % 128;
            int i2 = i % 2;
            boolean z = this.isChannel;
            int i3 = ((sequenceCounter | 53) << 1) - (sequenceCounter ^ 53);
            stateCode = i3 % 128;
            int i4 = i3 % 2;
            // Throws when sequenceCounter + 53 is odd, so the flag is returned only while
            // sequenceCounter is odd.
            if (i4 != 0) {
                Object[] obj = null;
                int length = obj.length;
            }
            return z;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setChannel(boolean z) {
        try {
            int i = ((stateCode | 21) << 1) - (stateCode ^ 21);
            sequenceCounter = i % 128;
            int i2 = i % 2;
            this.isChannel = z;
            int i3 = sequenceCounter + 95;
            stateCode = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
