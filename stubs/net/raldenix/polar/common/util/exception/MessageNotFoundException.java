// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.util.exception;

public class MessageNotFoundException extends RuntimeException
{
    public MessageNotFoundException(String message)
    {
        super(message);
    }
}
