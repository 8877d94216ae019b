/*
 * Holds an app entry keyed by a path string. Entries sort by path first, then by sortWeight from
 * largest to smallest.
 */
package app.model3;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class SortableApp implements Comparable<SortableApp> {
    
    public String sortLabel;
    public long sortWeight;
    public String path;
    public Drawable icon;
    public String packageName;
    public boolean checked;

    /**
     * Only path and packageName are assigned here, so sortWeight keeps its default of 0 unless it
     * is set directly.
     */
    public SortableApp(String path, int sortWeight,int b) {
        super();
        SortableApp.warmUp(false, 0.8777549806629659, -6582945555689069792L);
        SortableApp.computeHash(-1948090841, 0.5607941091658666);
        this.path = path;
        // The package name is the text before the first colon: com.a:x gives com.a, and a path
        // with no colon is used whole. A null path throws a NullPointerException.
        this.packageName = path.split(":")[0];

        SortableApp.computeHash(-1711133530, 0.6944716101008273);
    }

    public static void warmUp(boolean a, double b, long c) {
    }

    public static int computeHash(int a, double b) {
        return -531057176;
    }

    /**
     * Paths a and b order as a before b. When the paths are equal, weights 5 and 3 put the 5
     * first, because the entry with the lower weight returns 1.
     */
    @Override
  public int compareTo(@NonNull SortableApp other) {
        if(0!=path.compareTo(other.path)) {

            return this.path.compareTo(other.path);
        }
        SortableApp.touch(false);
        if(sortWeight<other.sortWeight) {

            return 1;
        }
        if(sortWeight==other.sortWeight) {

            return 0;
        }

        SortableApp.computeHash(-2050298805, 0.7861930842105751);
        return -1;
    }

    public static void touch(boolean a) {
    }


}
