package core;

/** A chat with a company's agents. */
public interface ChatSession {
}
