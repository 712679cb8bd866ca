/*
 * Serializable holder for a detection result: a detection flag, audio and asset texts, generated
 * character and scene texts, and five int tallies. Each value is a plain field behind a getter and
 * setter; nothing is computed, checked or kept in step, and fields left unset stay null, false or
 * 0.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

public class MainBodyDetectionBean implements Serializable {

    private String audio;
    private String asset;

    /**
     * Defaults to false until setDetection is called.
     */
    private boolean detection;
    private String generateCharacter;
    /**
     * Five int tallies with no range check; any value, negatives included, is stored as given.
     */
    private int characterGenerate;
    private int scenceGenerate;
    private int characterAsset;
    private int characterAudio;
    private int propGenerate;

    public int getPropGenerate() {
        return propGenerate;
    }

    public void setPropGenerate(int propGenerate) {
        this.propGenerate = propGenerate;
    }

    public int getCharacterGenerate() {
        return characterGenerate;
    }

    public void setCharacterGenerate(int characterGenerate) {
        this.characterGenerate = characterGenerate;
    }

    public int getScenceGenerate() {
        return scenceGenerate;
    }

    public void setScenceGenerate(int scenceGenerate) {
        this.scenceGenerate = scenceGenerate;
    }

    public int getCharacterAsset() {
        return characterAsset;
    }

    public void setCharacterAsset(int characterAsset) {
        this.characterAsset = characterAsset;
    }

    public int getCharacterAudio() {
        return characterAudio;
    }

    public void setCharacterAudio(int characterAudio) {
        this.characterAudio = characterAudio;
    }

    public boolean isDetection() {
        return detection;
    }

    public void setDetection(boolean detection) {
        this.detection = detection;
    }

    public String getGenerateCharacter() {
        return generateCharacter;
    }

    public void setGenerateCharacter(String generateCharacter) {
        this.generateCharacter = generateCharacter;
    }

    public String getGenerateScence() {
        return generateScence;
    }

    public void setGenerateScence(String generateScence) {
        this.generateScence = generateScence;
    }

    /**
     * Declared after its accessors; where a field is declared does not affect access, and default
     * Java serialization matches fields by name, not by position.
     */
    private String generateScence;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
