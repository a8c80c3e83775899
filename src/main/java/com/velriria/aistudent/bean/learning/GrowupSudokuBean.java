package com.velriria.aistudent.bean.learning;

/**
 * One cell of the growth page's number grid.
 */
public class GrowupSudokuBean {
}
