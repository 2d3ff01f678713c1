package com.cydarex.testsupport;

import org.junit.After;
import org.junit.Before;

/** A feature test that logs in through the app's screens before each test and closes the master-station stand-in after it. */
public abstract class LoggedInTest {

    private final String name;
    private final String password;
    protected LoggedIn app;

    protected LoggedInTest(String name, String password) {
        this.name = name;
        this.password = password;
    }

    @Before
    public void logIn() throws Exception {
        app = LoggedIn.as(name, password);
    }

    @After
    public void closeStation() throws Exception {
        app.station.close();
    }
}
