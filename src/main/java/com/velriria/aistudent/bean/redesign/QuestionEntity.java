package com.velriria.aistudent.bean.redesign;

/**
 * One question found by a photo search.
 */
public class QuestionEntity {
}
