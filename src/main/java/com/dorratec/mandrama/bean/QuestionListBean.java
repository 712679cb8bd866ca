/*
 * Pairs a question with its answer as two plain strings.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A question with its answer.
 */
public class QuestionListBean implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
