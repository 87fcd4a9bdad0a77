/*
 * Wrapper for message data: MessageListBean is one message, with its id, title and content as
 * plain strings that stay null until set.
 */
package com.sydelio.millheater.data.AcResponseData;

/** Messages shown in the home screen's message dialog. */
public class MessageBean {

    /**
     * Static, so rows can be created without a MessageBean instance.
     */
    public static class MessageListBean {
        private String messageId;
        private String title;
        private String content;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
