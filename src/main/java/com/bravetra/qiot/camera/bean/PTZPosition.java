/*
 * Carries a long time and a ValueBean of four ints that Gson reads from the keys Ymax, Ypos, Xmax
 * and Xpos; no method relates the values or checks their ranges.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class PTZPosition {
    @SerializedName("value")
    public ValueBean value;
    /**
     * Reads 0 when the key is missing.
     */
    @SerializedName("time")
    public long time;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Field names start with capitals to match the JSON keys, though the annotations alone decide
     * the binding.
     */
    public static class ValueBean {
        @SerializedName("Ymax")
        public int Ymax;
        @SerializedName("Ypos")
        public int Ypos;
        @SerializedName("Xmax")
        public int Xmax;
        @SerializedName("Xpos")
        public int Xpos;

        public int getYmax() {
            return Ymax;
        }

        public void setYmax(int Ymax) {
            this.Ymax = Ymax;
        }

        public int getYpos() {
            return Ypos;
        }

        public void setYpos(int Ypos) {
            this.Ypos = Ypos;
        }

        public int getXmax() {
            return Xmax;
        }

        public void setXmax(int Xmax) {
            this.Xmax = Xmax;
        }

        public int getXpos() {
            return Xpos;
        }

        public void setXpos(int Xpos) {
            this.Xpos = Xpos;
        }

        /**
         * Prints Y before X; with Ymax 10, Ypos 3, Xmax 20 and Xpos 5 it yields ValueBean{Ymax=10,
         * Ypos=3, Xmax=20, Xpos=5}.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "Ymax=" + Ymax +
                    ", Ypos=" + Ypos +
                    ", Xmax=" + Xmax +
                    ", Xpos=" + Xpos +
                    '}';
        }
    }
}
