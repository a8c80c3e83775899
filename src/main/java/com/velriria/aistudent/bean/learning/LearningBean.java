package com.velriria.aistudent.bean.learning;

/**
 * One study task.
 */
public class LearningBean {
}
