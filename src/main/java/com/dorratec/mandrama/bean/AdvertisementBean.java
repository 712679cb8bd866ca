/*
 * Serializable data holder for one advertisement work and its subjects, with static converters
 * between SubjectBean and DramaMainBodyBean. The two cover methods copy id, name, status and error
 * message directly and map description to prompt and image to url, so a subject can be edited as a
 * main-body bean and turned back. SubjectBean equality uses only the id, which lets a
 * converted-back subject match its original in lists and hash-based collections.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One advertisement work: its settings, the generated video and the subjects found in its text.
 */
public class AdvertisementBean implements Serializable {
    /**
     * Plain fields with no checks, so any value missing from the data stays 0 for numbers and null
     * for strings and lists.
     */
    private long id;
    private String name;
    private String type;
    private String description;
    private String text;
    private String cover;
    private String video;
    private String created;
    private int duration;
    private String ratio;
    private int status;
    private int astatus;
    private String errMsg;
    /**
     * Null until set; callers iterating subjects need to handle that.
     */
    private List<SubjectBean> subjects;

    /**
     * Converts a subject into the main-body bean the shared edit popup works on; the description
     * becomes the prompt and the image the url.
     */
    public static DramaMainBodyBean cover(SubjectBean subjectBean) {
        // Only these six values are carried over; any other field of the new bean keeps whatever
        // its constructor sets.
        DramaMainBodyBean bean = new DramaMainBodyBean();
        bean.setId(subjectBean.getId());
        bean.setName(subjectBean.getName());
        bean.setPrompt(subjectBean.getDescription());
        bean.setUrl(subjectBean.getImage());
        bean.setStatus(subjectBean.getStatus());
        bean.setErrMsg(subjectBean.getErrMsg());
        return bean;
    }

    /**
     * The reverse of cover(SubjectBean): the prompt goes back into the description.
     */
    public static SubjectBean cover(DramaMainBodyBean bean) {
        // Round-trip example: a subject with description d and image i becomes a bean with prompt
        // d and url i, and converting back restores description d, image i and the same id.
        SubjectBean subjectBean = new SubjectBean();
        subjectBean.setId(bean.getId());
        subjectBean.setName(bean.getName());
        subjectBean.setDescription(bean.getPrompt());
        subjectBean.setImage(bean.getUrl());
        subjectBean.setStatus(bean.getStatus());
        subjectBean.setErrMsg(bean.getErrMsg());
        return subjectBean;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAstatus() {
        return astatus;
    }

    public void setAstatus(int astatus) {
        this.astatus = astatus;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<SubjectBean> getSubjects() {
        return subjects;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setSubjects(List<SubjectBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * A subject (person or thing) of the advertisement with its generated image.
     * Status: 0 not created, 1 waiting, 2 done, -1 failed.
     */
    public static class SubjectBean implements Serializable {
        /**
         * The only field used by equals and hashCode; two subjects with the same id are equal even
         * if their name or image differ.
         */
        private long id;
        private String name;
        private String description;
        private String image;
        private int status;
        private String errMsg;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        /**
         * Equality uses the id alone, so a subject converted back from an edited main-body bean is found
         * in the list again.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison means a subclass instance never equals a SubjectBean, which
            // keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            SubjectBean that = (SubjectBean) o;
            // Subjects that still have the default id 0 all compare equal to each other.
            return id == that.id;
        }

        @Override
        public int hashCode() {
            // Hashes only the id, matching equals, so HashSet and HashMap lookups with an edited
            // copy find the original.
            return Objects.hash(id);
        }
    }
}
