package com.sydelio.millheater.data.AcResponseData;

import java.util.ArrayList;
import java.util.List;

/** The ids of the messages a user has already seen, kept as JSON in the "Message" preferences. */
public class SaveMessageBean {
    private List<MB> list = new ArrayList<>();

    public List<MB> getList() {
        return list;
    }

    public void setList(List<MB> list) {
        this.list = list;
    }

    public static class MB {
        private String msgId;
        private String userId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
