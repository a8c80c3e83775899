package com.velriria.aistudent.view;

/**
 * Data of a broken-line chart: x labels, y ticks and the points drawn.
 */
public class BrokenLineView {

    public static class Label {
        public int index;
        public String text;

        public Label(int index, String text) {
            this.index = index;
            this.text = text;
        }
    }

    public static class Tick {
        public int value;
        public String text;

        public Tick(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    public static class Point {
        public int value;
        public String text;

        public Point(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }
}
