/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.vallavel.gaogao.model;

public class EmptyModel {
}
