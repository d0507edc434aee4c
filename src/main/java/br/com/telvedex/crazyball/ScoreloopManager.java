/*
 * Declares an empty class with no fields or methods.
 */
package br.com.telvedex.crazyball;

public class ScoreloopManager {

}
