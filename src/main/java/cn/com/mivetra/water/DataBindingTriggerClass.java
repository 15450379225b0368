package cn.com.mivetra.water;

/**
 * Empty placeholder class used to trigger Data Binding code generation.
 */
public class DataBindingTriggerClass {
}
