/*
 * Holds one tutorial's per-step content as lists indexed by step: background resource names, texts
 * and optionally downloaded images. It also keeps a step-keyed map of navi drawable ids, the
 * screen to open next, a title, a category and a checkpoint. Resource and text lookups past a
 * list's end return null or an empty string instead of throwing, and getStepCount takes the longer
 * of those two lists, so a tutorial may have more texts than backgrounds or the reverse. The image
 * list starts null in every constructor and must be set before getResourceImageAtStep is used.
 */
package com.zallador.besteleven.tutorial;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Tutorial data, serializable so it can be passed as an Extra with an Intent to a tutorial screen.
 */
public class TutorialModel implements Serializable {
    /**
     * Instances travel through Intent extras by Java serialization, and a serialized form written
     * with a different value here is rejected when read back.
     */
    private static final long serialVersionUID = 1162163458L;

    private List<String> resourceStrings;
    private List<String> tutorialTexts;
    private List<Image> tutorialImages;
    /**
     * Keys are step indexes and values are drawable resource ids. A null map means the tutorial
     * has no navi images at all.
     */
    private Map<Integer, Integer> naviImageMap;
    /**
     * Raw Class of the screen to open after the tutorial. It may be null, as in the mission model.
     */
    private Class nextActivity;
    private String title;
    /**
     * Stays 0 unless the seven-argument constructor or setCheckPoint sets it.
     */
    private int checkPoint;
    private int category;
    public int getCategory() {
        return category;
    }
    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Leaves checkPoint at its default 0 and tutorialImages null.
     */
    public TutorialModel(List<String> resources, List<String> texts, Map<Integer, Integer> naviImages, Class nextActivity, String title, int category) {
        this.resourceStrings = resources;
        this.tutorialTexts = texts;
        this.naviImageMap = naviImages;
        this.nextActivity = nextActivity;
        this.title = title;
        this.category = category;
    }
    
    public TutorialModel(List<String> resources, List<String> texts, Map<Integer, Integer> naviImages, Class nextActivity, String title, int category, int checkPoint) {
        this.resourceStrings = resources;
        this.tutorialTexts = texts;
        this.naviImageMap = naviImages;
        this.nextActivity = nextActivity;
        this.title = title;
        this.category = category;
        this.checkPoint = checkPoint;
    }

    /**
     * Same as the list constructor, except that both arrays go through Utils.stringArrayAsList
     * first.
     */
    public TutorialModel(String[] resources, String[] texts, Map<Integer, Integer> naviImages, Class nextActivity, String title, int category) {
        this.resourceStrings = Utils.stringArrayAsList(resources);
        this.tutorialTexts = Utils.stringArrayAsList(texts);
        this.naviImageMap = naviImages;
        this.nextActivity = nextActivity;
        this.title = title;
        this.category = category;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<String> getResourceStringList() {
        return resourceStrings;
    }

    public void setResourceStringList(List<String> resourceStringList) {
        this.resourceStrings = resourceStringList;
    }

    public List<String> getTutorialTextList() {
        return tutorialTexts;
    }

    public void setTutorialTextList(List<String> tutorialTextList) {
        this.tutorialTexts = tutorialTextList;
    }

    public Map<Integer, Integer> getNaviImageMap() {
        return naviImageMap;
    }

    public void setNaviImageMap(Map<Integer, Integer> naviImageMap) {
        this.naviImageMap = naviImageMap;
    }

    public Class getNextActivity() {
        return nextActivity;
    }

    public void setNextActivity(Class nextActivity) {
        this.nextActivity = nextActivity;
    }
    
    public int getCheckPoint() {
        return checkPoint;
    }

    public void setCheckPoint(int checkPoint) {
        this.checkPoint = checkPoint;
    }

    public List<Image> getTutorialImageList() {
        return tutorialImages;
    }

    public void setTutorialImageList(List<Image> tutorialImageList) {
        this.tutorialImages = tutorialImageList;
    }

    /**
     * Compares only resource strings, texts, navi map and next activity. Title, category,
     * checkPoint and images are ignored, so two models differing only in category are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TutorialModel model = (TutorialModel) o;

        if (naviImageMap != null ? !naviImageMap.equals(model.naviImageMap) : model.naviImageMap != null)
            return false;
        if (nextActivity != null ? !nextActivity.equals(model.nextActivity) : model.nextActivity != null)
            return false;
        if (resourceStrings != null ? !resourceStrings.equals(model.resourceStrings) : model.resourceStrings != null)
            return false;
        if (tutorialTexts != null ? !tutorialTexts.equals(model.tutorialTexts) : model.tutorialTexts != null)
            return false;

        return true;
    }

    /**
     * Hashes the same four fields as equals in a 31-multiplier chain, with 0 for a null field, so
     * equal models always get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = resourceStrings != null ? resourceStrings.hashCode() : 0;
        result = 31 * result + (tutorialTexts != null ? tutorialTexts.hashCode() : 0);
        result = 31 * result + (naviImageMap != null ? naviImageMap.hashCode() : 0);
        result = 31 * result + (nextActivity != null ? nextActivity.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TutorialModel{");
        sb.append("resourceStringList=").append(resourceStrings);
        sb.append(", tutorialTextList=").append(tutorialTexts);
        sb.append(", naviImageMap=").append(naviImageMap);
        sb.append(", nextActivity=").append(nextActivity);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Takes the longer of the two lists, so 4 resources and 5 texts give 5 steps. Both lists must
     * be non-null.
     */
    public int getStepCount() {
        return ((this.getResourceStringList().size() > this.getTutorialTextList().size()) ? this.getResourceStringList().size() : this.getTutorialTextList().size());
    }

    /**
     * A step past the end yields an empty string rather than an exception; a negative step still
     * throws from get.
     */
    public String getTextAtStep(int step) {
        return step < tutorialTexts.size() ? tutorialTexts.get(step) : "";
    }

    /**
     * A step past the end yields null, which showStep treats as having no background for that
     * step.
     */
    public String getResourceAtStep(int step) {
        return step < resourceStrings.size() ? resourceStrings.get(step) : null;
    }

    /**
     * Reads tutorialImages directly, so setTutorialImageList must have been called first. A step
     * past the end yields null.
     */
    public Image getResourceImageAtStep(int step) {
        return step < tutorialImages.size() ? tutorialImages.get(step) : null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
