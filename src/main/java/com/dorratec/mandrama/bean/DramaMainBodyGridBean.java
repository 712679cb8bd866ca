/*
 * Serializable wrapper around the list of main bodies a storyboard yields, each a nested
 * CharacterBean with name, prompt, image url and generation status.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The main bodies found in a storyboard.
 */
public class DramaMainBodyGridBean implements Serializable {
    /**
     * Null until set, so code reading getCharacters must handle null as well as an empty list.
     */
    private List<CharacterBean> characters;

    public List<CharacterBean> getCharacters() {
        return characters;
    }

    public void setCharacters(List<CharacterBean> characters) {
        this.characters = characters;
    }

    /**
     * A main body of the storyboard; status -1 failed, 0 generating, 1 done.
     */
    public static class CharacterBean implements Serializable {
        private String name;
        private String prompt;
        private String url;
        /**
         * An unset status reads 0, which the status codes count as generating.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
