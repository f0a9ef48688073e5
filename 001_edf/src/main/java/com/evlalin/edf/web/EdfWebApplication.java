/*
 * Boots the Spring Boot application, scanning components under com.evlalin.edf and registering as
 * MyBatis mappers only the interfaces there annotated with @Repository.
 */
package com.evlalin.edf.web;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.stereotype.Repository;

//扫描com.evlalin.edf目录及其子目录下的Mapper
@MapperScan(basePackages = "com.evlalin.edf", annotationClass = Repository.class)
@SpringBootApplication(scanBasePackages="com.evlalin.edf")
public class EdfWebApplication {

	public static void main(String[] args) {
		SpringApplication.run(EdfWebApplication.class, args);
	}

}
