package org.bribezo.questionnaire;

// empty placeholder class
public final class UnusedPlaceholder {
    
}
