/*
 * Empty class; AppConfig keeps one instance of it in its public payload field.
 */
package app.config;

public class Payload {
}
