/*
 * Starts the whole application context with a mock MVC client and checks the JSON reply the web
 * layer gives: code 1 with the success message and data on success, the HTTP status as code on an
 * unknown path, and code 0 on a failed upload. It also checks that the MVC conversion service maps
 * a ValuedEnum by its value, that PageResponse puts the PageInfo under data, and that LoggerUtil
 * names a logger as asked.
 */
package com.evlalin.edf.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.evlalin.edf.common.constant.ValuedEnum;
import com.evlalin.edf.common.response.PageResponse;
import com.evlalin.edf.common.util.LoggerUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.convert.ConversionService;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class EdfWebApplicationTests {

    /**
     * Test enum whose values 10 and 20 differ from its ordinals 0 and 1, so the tests can tell a
     * lookup by value from a lookup by ordinal.
     */
    enum Color implements ValuedEnum {
        RED(10), GREEN(20);

        private final Integer value;

        Color(Integer value) {
            this.value = value;
        }

        @Override
        public Integer getValue() {
            return value;
        }
    }

    @Autowired
    private MockMvc mockMvc;

    /**
     * The qualifier picks the conversion service that Spring MVC uses for request parameters, so
     * the test covers the converter as requests see it.
     */
    @Autowired
    @Qualifier("mvcConversionService")
    private ConversionService conversionService;

    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void indexSaysHello() throws Exception {
        mockMvc.perform(get("/"))
                .andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.msg").value("操作成功!"))
                .andExpect(jsonPath("$.data").value("hello"));
    }

    @Test
    void exceptionsGetJsonAnswers() throws Exception {
        mockMvc.perform(get("/no/such/page"))
                .andExpect(jsonPath("$.code").value(404))
                .andExpect(jsonPath("$.msg").value("Not Found"));
        // A POST with no file part to an upload path must come back as code 0 with the generic
        // failure message.
        mockMvc.perform(post("/upload/file/docs"))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.msg").value("操作失败!"));
    }

    @Test
    void valuedEnumIsConvertedByValue() {
        assertEquals(Color.GREEN, conversionService.convert("20", Color.class));
        // 1 is GREEN's ordinal but no constant's value, so null here shows that the lookup goes by
        // value and that a miss gives null rather than an error.
        assertNull(conversionService.convert("1", Color.class));
    }

    @Test
    void pageResponseWrapsThePage() {
        JsonNode json = objectMapper.valueToTree(new PageResponse<>(new PageInfo<>(List.of("a", "b"))));
        assertEquals(1, json.get("code").asInt());
        assertEquals("操作成功!", json.get("msg").asText());
        // A JSON pointer into data.list: index 1 of the wrapped list [a, b] is b.
        assertEquals("b", json.at("/data/list/1").asText());
    }

    @Test
    void loggerCarriesItsName() {
        assertEquals("edf", LoggerUtil.getLogger("edf").getName());
    }
}
